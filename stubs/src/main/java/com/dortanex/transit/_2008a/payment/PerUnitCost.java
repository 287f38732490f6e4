// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerUnitCost")
public class PerUnitCost extends CostComponent {

    private String unit;
    private Cost cost;

    public String getUnit() { return unit; }
    public void setUnit(String value) { this.unit = value; }
    public Cost getCost() { return cost; }
    public void setCost(Cost value) { this.cost = value; }
}
