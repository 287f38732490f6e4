// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.persistence;

import com.dortanex.transit._2008a.booking.BookingConfirmation;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveBookingConfirmationResponse")
public class RetrieveBookingConfirmationResponse {

    private BookingConfirmation bookingConfirmation;

    public BookingConfirmation getBookingConfirmation() { return bookingConfirmation; }
    public void setBookingConfirmation(BookingConfirmation value) { this.bookingConfirmation = value; }
}
