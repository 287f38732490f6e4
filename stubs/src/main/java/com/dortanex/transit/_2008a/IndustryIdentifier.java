// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndustryIdentifier")
public class IndustryIdentifier {

    private String identificationScheme;
    private String identifier;

    public String getIdentificationScheme() { return identificationScheme; }
    public void setIdentificationScheme(String value) { this.identificationScheme = value; }
    public String getIdentifier() { return identifier; }
    public void setIdentifier(String value) { this.identifier = value; }
}
