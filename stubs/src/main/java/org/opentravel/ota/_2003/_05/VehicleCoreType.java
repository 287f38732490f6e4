// Stand-in for the OTA 2003/05 message type VehicleCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleCoreType", propOrder = {"vehType", "vehClass"})
@XmlSeeAlso({VehicleType.class, VehiclePrefType.class})
public class VehicleCoreType {
    // Private here, unlike xjc-generated schema classes, whose fields are protected; subclasses
    // reach these values only through the accessors.
    @XmlElement(name = "VehType")
    private VehicleTypeType vehType;
    @XmlElement(name = "VehClass")
    private VehicleClassType vehClass;
    @XmlAttribute(name = "AirConditionInd")
    private Boolean airConditionInd;
    @XmlAttribute(name = "TransmissionType")
    private VehicleTransmissionType transmissionType;

    public VehicleTypeType getVehType() { return vehType; }
    public void setVehType(VehicleTypeType value) { this.vehType = value; }
    public VehicleClassType getVehClass() { return vehClass; }
    public void setVehClass(VehicleClassType value) { this.vehClass = value; }
    public Boolean isAirConditionInd() { return airConditionInd; }
    public void setAirConditionInd(Boolean value) { this.airConditionInd = value; }
    public VehicleTransmissionType getTransmissionType() { return transmissionType; }
    public void setTransmissionType(VehicleTransmissionType value) { this.transmissionType = value; }
}
