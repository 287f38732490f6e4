// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariableCost")
public class VariableCost extends CostComponent {

    private List<ConditionalCost> variant;

    public List<ConditionalCost> getVariant() { if (variant == null) { variant = new ArrayList<ConditionalCost>(); } return variant; }
}
