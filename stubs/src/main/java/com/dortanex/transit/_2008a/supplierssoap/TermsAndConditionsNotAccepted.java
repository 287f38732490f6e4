// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "TermsAndConditionsNotAccepted", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class TermsAndConditionsNotAccepted extends Exception {

    private com.dortanex.transit._2008a.suppliers.TermsAndConditionsNotAccepted faultInfo;

    public TermsAndConditionsNotAccepted(String message, com.dortanex.transit._2008a.suppliers.TermsAndConditionsNotAccepted faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.TermsAndConditionsNotAccepted getFaultInfo() { return faultInfo; }
}
