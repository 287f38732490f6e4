// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "MalformedAvailabilityRequest", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class MalformedAvailabilityRequest extends Exception {

    private com.dortanex.transit._2008a.suppliers.MalformedAvailabilityRequest faultInfo;

    public MalformedAvailabilityRequest(String message, com.dortanex.transit._2008a.suppliers.MalformedAvailabilityRequest faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.MalformedAvailabilityRequest getFaultInfo() { return faultInfo; }
}
