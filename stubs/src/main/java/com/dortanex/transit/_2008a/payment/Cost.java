// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cost")
public class Cost {

    private String currency;
    private BigDecimal amount;
    private String costComponentType;
    private List<Cost> component;

    public String getCurrency() { return currency; }
    public void setCurrency(String value) { this.currency = value; }
    public BigDecimal getAmount() { return amount; }
    public void setAmount(BigDecimal value) { this.amount = value; }
    public String getCostComponentType() { return costComponentType; }
    public void setCostComponentType(String value) { this.costComponentType = value; }
    public List<Cost> getComponent() { if (component == null) { component = new ArrayList<Cost>(); } return component; }
}
