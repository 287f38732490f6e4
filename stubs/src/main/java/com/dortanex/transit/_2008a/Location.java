// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a;

import com.dortanex.transit._2008a.flight.Airport;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Location")
@XmlSeeAlso({Airport.class})
public class Location {

    private String uri;

    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
}
