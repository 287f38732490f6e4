// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.vehicle;

import com.dortanex.transit._2008a.Location;
import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.flight.Flight;
import com.dortanex.transit._2008a.rental.VehicleHire;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleBasedTransit")
@XmlSeeAlso({VehicleHire.class, Flight.class})
public abstract class VehicleBasedTransit extends Service {

    private Location from;
    private Location to;
    private Vehicle vehicle;

    public Location getFrom() { return from; }
    public void setFrom(Location value) { this.from = value; }
    public Location getTo() { return to; }
    public void setTo(Location value) { this.to = value; }
    public Vehicle getVehicle() { return vehicle; }
    public void setVehicle(Vehicle value) { this.vehicle = value; }
}
