// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "NotAuthorised", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class NotAuthorised extends Exception {

    private com.dortanex.transit._2008a.suppliers.NotAuthorised faultInfo;

    public NotAuthorised(String message, com.dortanex.transit._2008a.suppliers.NotAuthorised faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.NotAuthorised getFaultInfo() { return faultInfo; }
}
