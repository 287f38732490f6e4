// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostComponent")
@XmlSeeAlso({FixedCost.class, PerUnitCost.class, ConditionalCost.class, VariableCost.class})
public abstract class CostComponent {

    private String description;
    private String classification;

    public String getDescription() { return description; }
    public void setDescription(String value) { this.description = value; }
    public String getClassification() { return classification; }
    public void setClassification(String value) { this.classification = value; }
}
