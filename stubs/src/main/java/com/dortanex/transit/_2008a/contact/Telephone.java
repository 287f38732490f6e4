// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.contact;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Telephone")
public class Telephone extends Contact {

    private String countryCode;
    private String areaCode;
    private String localNumber;

    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String value) { this.countryCode = value; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String value) { this.areaCode = value; }
    public String getLocalNumber() { return localNumber; }
    public void setLocalNumber(String value) { this.localNumber = value; }
}
