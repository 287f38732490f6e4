// Stand-in for the OTA 2003/05 message type VehicleRentalRateType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleRentalRateType", propOrder = {"rateDistance", "vehicleCharges", "rateQualifier"})
public class VehicleRentalRateType {
    @XmlElement(name = "RateDistance")
    private List<VehicleRateDistanceType> rateDistance;
    @XmlElement(name = "VehicleCharges")
    private VehicleRentalRateType.VehicleCharges vehicleCharges;
    @XmlElement(name = "RateQualifier")
    private RateQualifierType rateQualifier;

    public List<VehicleRateDistanceType> getRateDistance() {
        if (rateDistance == null) {
            rateDistance = new ArrayList<VehicleRateDistanceType>();
        }
        return this.rateDistance;
    }
    public VehicleRentalRateType.VehicleCharges getVehicleCharges() { return vehicleCharges; }
    public void setVehicleCharges(VehicleRentalRateType.VehicleCharges value) { this.vehicleCharges = value; }
    public RateQualifierType getRateQualifier() { return rateQualifier; }
    public void setRateQualifier(RateQualifierType value) { this.rateQualifier = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"vehicleCharge"})
    public static class VehicleCharges {
        @XmlElement(name = "VehicleCharge")
        private List<VehicleChargePurposeType> vehicleCharge;

        public List<VehicleChargePurposeType> getVehicleCharge() {
            if (vehicleCharge == null) {
                vehicleCharge = new ArrayList<VehicleChargePurposeType>();
            }
            return this.vehicleCharge;
        }
    }
}
