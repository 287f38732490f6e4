// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.availability;

import com.dortanex.transit._2008a.entities.Person;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuoteRequest")
public class QuoteRequest {

    private String company;
    private Person travelArranger;
    private TravelRequirement travel;

    public String getCompany() { return company; }
    public void setCompany(String value) { this.company = value; }
    public Person getTravelArranger() { return travelArranger; }
    public void setTravelArranger(Person value) { this.travelArranger = value; }
    public TravelRequirement getTravel() { return travel; }
    public void setTravel(TravelRequirement value) { this.travel = value; }
}
