// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.contact;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EMail")
public class EMail extends Contact {

    private String address;

    public String getAddress() { return address; }
    public void setAddress(String value) { this.address = value; }
}
