// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import javax.xml.ws.WebFault;

@WebFault(name = "BookingExpired", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers")
public class BookingExpired extends Exception {

    private com.dortanex.transit._2008a.suppliers.BookingExpired faultInfo;

    public BookingExpired(String message, com.dortanex.transit._2008a.suppliers.BookingExpired faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.suppliers.BookingExpired getFaultInfo() { return faultInfo; }
}
