// Stand-in for the OTA 2003/05 message type VehicleVendorAvailabilityType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

/**
 * The OTA schema type also has other children, such as Vendor and Info, and its VehAvail has
 * VehAvailInfo; this stub binds only VehAvails and VehAvailCore.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleVendorAvailabilityType", propOrder = {"vehAvails"})
public class VehicleVendorAvailabilityType {
    @XmlElement(name = "VehAvails")
    private VehicleVendorAvailabilityType.VehAvails vehAvails;

    public VehicleVendorAvailabilityType.VehAvails getVehAvails() { return vehAvails; }
    public void setVehAvails(VehicleVendorAvailabilityType.VehAvails value) { this.vehAvails = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"vehAvail"})
    public static class VehAvails {
        @XmlElement(name = "VehAvail")
        private List<VehicleVendorAvailabilityType.VehAvails.VehAvail> vehAvail;

        public List<VehicleVendorAvailabilityType.VehAvails.VehAvail> getVehAvail() {
            if (vehAvail == null) {
                vehAvail = new ArrayList<VehicleVendorAvailabilityType.VehAvails.VehAvail>();
            }
            return this.vehAvail;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"vehAvailCore"})
        public static class VehAvail {
            @XmlElement(name = "VehAvailCore")
            private VehicleAvailCoreType vehAvailCore;

            public VehicleAvailCoreType getVehAvailCore() {
                return vehAvailCore;
            }

            public void setVehAvailCore(VehicleAvailCoreType value) {
                this.vehAvailCore = value;
            }
        }
    }
}
