// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.booking;

import com.dortanex.transit._2008a.entities.Person;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookingResult")
@XmlSeeAlso({BookingConfirmation.class, BookingException.class})
public abstract class BookingResult {

    private String uri;
    private List<String> bookedQuote;
    private Person travelArranger;

    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
    public List<String> getBookedQuote() { if (bookedQuote == null) { bookedQuote = new ArrayList<String>(); } return bookedQuote; }
    public Person getTravelArranger() { return travelArranger; }
    public void setTravelArranger(Person value) { this.travelArranger = value; }
}
