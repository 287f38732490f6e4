// Stand-in for the OTA 2003/05 message type VehicleResRSCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleResRSCoreType", propOrder = {"vehReservation"})
public class VehicleResRSCoreType {
    @XmlElement(name = "VehReservation")
    private VehicleReservationType vehReservation;

    public VehicleReservationType getVehReservation() { return vehReservation; }
    public void setVehReservation(VehicleReservationType value) { this.vehReservation = value; }
}
