// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.persistencesoap;

import javax.xml.ws.WebFault;

@WebFault(name = "BookingConfirmationNotFound", targetNamespace = "http://www.dortanex.com/transit/2008a/persistence")
public class BookingConfirmationNotFound extends Exception {

    private com.dortanex.transit._2008a.persistence.BookingConfirmationNotFound faultInfo;

    public BookingConfirmationNotFound(String message, com.dortanex.transit._2008a.persistence.BookingConfirmationNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.persistence.BookingConfirmationNotFound getFaultInfo() { return faultInfo; }
}
