// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.booking;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookingException")
public class BookingException extends BookingResult {

    private String description;

    public String getDescription() { return description; }
    public void setDescription(String value) { this.description = value; }
}
