// Stand-in for the OTA 2003/05 message type VehicleReservationType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleReservationType", propOrder = {"vehSegmentCore"})
public class VehicleReservationType {
    @XmlElement(name = "VehSegmentCore")
    private VehicleSegmentCoreType vehSegmentCore;

    public VehicleSegmentCoreType getVehSegmentCore() { return vehSegmentCore; }
    public void setVehSegmentCore(VehicleSegmentCoreType value) { this.vehSegmentCore = value; }
}
