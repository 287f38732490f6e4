// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.corporate;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentResponsibility")
public class PaymentResponsibility {

    private String name;

    public String getName() { return name; }
    public void setName(String value) { this.name = value; }
}
