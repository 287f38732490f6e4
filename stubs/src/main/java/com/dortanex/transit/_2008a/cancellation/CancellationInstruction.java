// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.cancellation;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancellationInstruction")
public class CancellationInstruction {

    private String booking;

    public String getBooking() { return booking; }
    public void setBooking(String value) { this.booking = value; }
}
