// Stand-in for the OTA 2003/05 message type VehicleSegmentCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleSegmentCoreType", propOrder = {"confID"})
public class VehicleSegmentCoreType {
    @XmlElement(name = "ConfID")
    private UniqueIDType confID;

    public UniqueIDType getConfID() { return confID; }
    public void setConfID(UniqueIDType value) { this.confID = value; }
}
