// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import com.dortanex.transit._2008a.Itinerary;
import com.dortanex.transit._2008a.booking.BookingInstruction;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierBookingRequest")
@XmlRootElement(name = "SupplierBookingRequest")
public class SupplierBookingRequest {

    private List<BookingInstruction> bookingInstruction;
    private List<Itinerary> existing;

    public List<BookingInstruction> getBookingInstruction() { if (bookingInstruction == null) { bookingInstruction = new ArrayList<BookingInstruction>(); } return bookingInstruction; }
    public List<Itinerary> getExisting() { if (existing == null) { existing = new ArrayList<Itinerary>(); } return existing; }
}
