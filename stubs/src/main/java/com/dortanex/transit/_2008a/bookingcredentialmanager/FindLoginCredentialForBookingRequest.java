// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.bookingcredentialmanager;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLoginCredentialForBookingRequest")
public class FindLoginCredentialForBookingRequest {

    private String booking;

    public String getBooking() { return booking; }
    public void setBooking(String value) { this.booking = value; }
}
