// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.entities;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegalDocument")
@XmlSeeAlso({Passport.class, VehicleOperatorsLicense.class})
public abstract class LegalDocument {

    private String identifier;
    private List<String> country;

    public String getIdentifier() { return identifier; }
    public void setIdentifier(String value) { this.identifier = value; }
    public List<String> getCountry() { if (country == null) { country = new ArrayList<String>(); } return country; }
}
