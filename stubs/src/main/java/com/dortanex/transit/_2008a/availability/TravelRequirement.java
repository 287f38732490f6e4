// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.availability;

import com.dortanex.transit._2008a.Itinerary;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelRequirement")
public class TravelRequirement {

    private Itinerary required;

    public Itinerary getRequired() { return required; }
    public void setRequired(Itinerary value) { this.required = value; }
}
