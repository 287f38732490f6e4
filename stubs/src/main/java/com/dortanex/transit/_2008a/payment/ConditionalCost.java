// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConditionalCost")
public class ConditionalCost extends CostComponent {

    private List<Condition> condition;
    private CostComponent costComponent;

    public List<Condition> getCondition() { if (condition == null) { condition = new ArrayList<Condition>(); } return condition; }
    public CostComponent getCostComponent() { return costComponent; }
    public void setCostComponent(CostComponent value) { this.costComponent = value; }
}
