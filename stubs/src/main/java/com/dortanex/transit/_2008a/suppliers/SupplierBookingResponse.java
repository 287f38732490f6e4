// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import com.dortanex.transit._2008a.booking.BookingResult;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierBookingResponse")
@XmlRootElement(name = "SupplierBookingResponse")
public class SupplierBookingResponse {

    private List<BookingResult> bookingResult;

    public List<BookingResult> getBookingResult() { if (bookingResult == null) { bookingResult = new ArrayList<BookingResult>(); } return bookingResult; }
}
