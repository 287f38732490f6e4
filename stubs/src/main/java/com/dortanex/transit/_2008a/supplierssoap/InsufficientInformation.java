// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "InsufficientInformation", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class InsufficientInformation extends Exception {

    private com.dortanex.transit._2008a.suppliers.InsufficientInformation faultInfo;

    public InsufficientInformation(String message, com.dortanex.transit._2008a.suppliers.InsufficientInformation faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.InsufficientInformation getFaultInfo() { return faultInfo; }
}
