// Stand-in for the OTA 2003/05 message type VehicleTypeType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleTypeType")
public class VehicleTypeType {
    @XmlAttribute(name = "VehicleCategory")
    private String vehicleCategory;
    @XmlAttribute(name = "DoorCount")
    private Integer doorCount;

    public String getVehicleCategory() { return vehicleCategory; }
    public void setVehicleCategory(String value) { this.vehicleCategory = value; }
    public Integer getDoorCount() { return doorCount; }
    public void setDoorCount(Integer value) { this.doorCount = value; }
}
