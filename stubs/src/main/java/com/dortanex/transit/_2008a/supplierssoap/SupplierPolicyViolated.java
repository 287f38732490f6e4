// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "SupplierPolicyViolated", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class SupplierPolicyViolated extends Exception {

    private com.dortanex.transit._2008a.suppliers.SupplierPolicyViolated faultInfo;

    public SupplierPolicyViolated(String message, com.dortanex.transit._2008a.suppliers.SupplierPolicyViolated faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.SupplierPolicyViolated getFaultInfo() { return faultInfo; }
}
