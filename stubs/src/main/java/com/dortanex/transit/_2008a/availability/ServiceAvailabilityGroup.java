// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.availability;

import com.dortanex.transit._2008a.Service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceAvailabilityGroup")
public class ServiceAvailabilityGroup {

    private Service requested;
    private List<Service> available;

    public Service getRequested() { return requested; }
    public void setRequested(Service value) { this.requested = value; }
    public List<Service> getAvailable() { if (available == null) { available = new ArrayList<Service>(); } return available; }
}
