// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FixedCost")
public class FixedCost extends CostComponent {

    private Cost cost;

    public Cost getCost() { return cost; }
    public void setCost(Cost value) { this.cost = value; }
}
