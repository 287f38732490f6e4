// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.corporate;

import com.dortanex.transit._2008a.payment.CostAllocation;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompanyCostAllocation")
public class CompanyCostAllocation extends CostAllocation {

    private PaymentResponsibility paymentResponsibility;

    public PaymentResponsibility getPaymentResponsibility() { return paymentResponsibility; }
    public void setPaymentResponsibility(PaymentResponsibility value) { this.paymentResponsibility = value; }
}
