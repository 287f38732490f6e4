// Stand-in for the OTA 2003/05 message type VehicleAvailCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleAvailCoreType", propOrder = {"vehicle", "rentalRate"})
public class VehicleAvailCoreType {
    @XmlElement(name = "Vehicle")
    private VehicleType vehicle;
    @XmlElement(name = "RentalRate")
    private List<VehicleRentalRateType> rentalRate;
    @XmlAttribute(name = "Status")
    private InventoryStatusType status;

    public VehicleType getVehicle() { return vehicle; }
    public void setVehicle(VehicleType value) { this.vehicle = value; }

    public List<VehicleRentalRateType> getRentalRate() {
        if (rentalRate == null) {
            rentalRate = new ArrayList<VehicleRentalRateType>();
        }
        return this.rentalRate;
    }
    public InventoryStatusType getStatus() { return status; }
    public void setStatus(InventoryStatusType value) { this.status = value; }
}
