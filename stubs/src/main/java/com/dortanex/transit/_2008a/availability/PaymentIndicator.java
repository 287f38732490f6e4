// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.availability;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentIndicator")
public class PaymentIndicator {

    private String method;

    public String getMethod() { return method; }
    public void setMethod(String value) { this.method = value; }
}
