// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a;

import com.dortanex.transit._2008a.entities.Party;
import com.dortanex.transit._2008a.time.TimeFrame;
import com.dortanex.transit._2008a.vehicle.VehicleBasedTransit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Service")
@XmlSeeAlso({VehicleBasedTransit.class})
public abstract class Service {

    private String id;
    private String uri;
    private TimeFrame timeFrame;
    private List<Party> participant;
    private ServiceProvider serviceProvider;
    private String serviceProviderConfirmationNumber;

    public String getId() { return id; }
    public void setId(String value) { this.id = value; }
    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
    public TimeFrame getTimeFrame() { return timeFrame; }
    public void setTimeFrame(TimeFrame value) { this.timeFrame = value; }
    public List<Party> getParticipant() { if (participant == null) { participant = new ArrayList<Party>(); } return participant; }
    public ServiceProvider getServiceProvider() { return serviceProvider; }
    public void setServiceProvider(ServiceProvider value) { this.serviceProvider = value; }
    public String getServiceProviderConfirmationNumber() { return serviceProviderConfirmationNumber; }
    public void setServiceProviderConfirmationNumber(String value) { this.serviceProviderConfirmationNumber = value; }
}
