// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.transit._2008a.bookingcredentialmanagersoap;

import javax.xml.ws.WebFault;

@WebFault(name = "BookingDoesNotExist", targetNamespace = "http://www.dortanex.com/transit/2008a/bookingcredentialmanager")
public class BookingDoesNotExist extends Exception {

    private com.dortanex.transit._2008a.bookingcredentialmanager.BookingDoesNotExist faultInfo;

    public BookingDoesNotExist(String message, com.dortanex.transit._2008a.bookingcredentialmanager.BookingDoesNotExist faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.transit._2008a.bookingcredentialmanager.BookingDoesNotExist getFaultInfo() { return faultInfo; }
}
