// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.rental;

import com.dortanex.transit._2008a.IndustryIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarClass")
public class CarClass {

    private IndustryCarClass industryClass;
    private String providerSpecificClass;
    private List<IndustryIdentifier> industryIdentifier;

    public IndustryCarClass getIndustryClass() { return industryClass; }
    public void setIndustryClass(IndustryCarClass value) { this.industryClass = value; }
    public String getProviderSpecificClass() { return providerSpecificClass; }
    public void setProviderSpecificClass(String value) { this.providerSpecificClass = value; }
    public List<IndustryIdentifier> getIndustryIdentifier() { if (industryIdentifier == null) { industryIdentifier = new ArrayList<IndustryIdentifier>(); } return industryIdentifier; }
}
