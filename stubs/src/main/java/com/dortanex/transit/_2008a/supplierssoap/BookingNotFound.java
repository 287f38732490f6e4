// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "BookingNotFound", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class BookingNotFound extends Exception {

    private com.dortanex.transit._2008a.suppliers.BookingNotFound faultInfo;

    public BookingNotFound(String message, com.dortanex.transit._2008a.suppliers.BookingNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.BookingNotFound getFaultInfo() { return faultInfo; }
}
