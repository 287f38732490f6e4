// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.booking;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Order")
public class Order {

    private String company;
    private String orderNumber;

    public String getCompany() { return company; }
    public void setCompany(String value) { this.company = value; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String value) { this.orderNumber = value; }
}
