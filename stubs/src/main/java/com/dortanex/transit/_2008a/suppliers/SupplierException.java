// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierException")
public class SupplierException {

    private String supplier;
    private String details;

    public String getSupplier() { return supplier; }
    public void setSupplier(String value) { this.supplier = value; }
    public String getDetails() { return details; }
    public void setDetails(String value) { this.details = value; }
}
