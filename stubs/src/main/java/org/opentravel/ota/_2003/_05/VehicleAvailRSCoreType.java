// Stand-in for the OTA 2003/05 message type VehicleAvailRSCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleAvailRSCoreType", propOrder = {"vehRentalCore", "vehVendorAvails"})
public class VehicleAvailRSCoreType {
    @XmlElement(name = "VehRentalCore")
    private VehicleRentalCoreType vehRentalCore;
    @XmlElement(name = "VehVendorAvails")
    private VehicleAvailRSCoreType.VehVendorAvails vehVendorAvails;

    public VehicleRentalCoreType getVehRentalCore() { return vehRentalCore; }
    public void setVehRentalCore(VehicleRentalCoreType value) { this.vehRentalCore = value; }
    public VehicleAvailRSCoreType.VehVendorAvails getVehVendorAvails() { return vehVendorAvails; }
    public void setVehVendorAvails(VehicleAvailRSCoreType.VehVendorAvails value) { this.vehVendorAvails = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"vehVendorAvail"})
    public static class VehVendorAvails {
        @XmlElement(name = "VehVendorAvail")
        private List<VehicleVendorAvailabilityType> vehVendorAvail;

        public List<VehicleVendorAvailabilityType> getVehVendorAvail() {
            if (vehVendorAvail == null) {
                vehVendorAvail = new ArrayList<VehicleVendorAvailabilityType>();
            }
            return this.vehVendorAvail;
        }
    }
}
