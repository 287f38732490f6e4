// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Itinerary")
public class Itinerary {

    private List<Service> service;

    public List<Service> getService() { if (service == null) { service = new ArrayList<Service>(); } return service; }
}
