// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.flight;

import com.dortanex.transit._2008a.Location;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Airport")
public class Airport extends Location {

    private String iataCode;

    public String getIataCode() { return iataCode; }
    public void setIataCode(String value) { this.iataCode = value; }
}
