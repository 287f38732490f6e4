// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "ConflictingInformation", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class ConflictingInformation extends Exception {

    private com.dortanex.transit._2008a.suppliers.ConflictingInformation faultInfo;

    public ConflictingInformation(String message, com.dortanex.transit._2008a.suppliers.ConflictingInformation faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.ConflictingInformation getFaultInfo() { return faultInfo; }
}
