// Stand-in for the OTA 2003/05 message type VehiclePrefType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehiclePrefType", propOrder = {"vehGroup"})
public class VehiclePrefType extends VehicleCoreType {
    @XmlElement(name = "VehGroup")
    private VehicleGroupType vehGroup;
    @XmlAttribute(name = "AirConditionPref")
    private PreferLevelType airConditionPref;
    @XmlAttribute(name = "TransmissionPref")
    private PreferLevelType transmissionPref;
    @XmlAttribute(name = "TypePref")
    private PreferLevelType typePref;
    @XmlAttribute(name = "ClassPref")
    private PreferLevelType classPref;

    public VehicleGroupType getVehGroup() { return vehGroup; }
    public void setVehGroup(VehicleGroupType value) { this.vehGroup = value; }
    public PreferLevelType getAirConditionPref() { return airConditionPref; }
    public void setAirConditionPref(PreferLevelType value) { this.airConditionPref = value; }
    public PreferLevelType getTransmissionPref() { return transmissionPref; }
    public void setTransmissionPref(PreferLevelType value) { this.transmissionPref = value; }
    public PreferLevelType getTypePref() { return typePref; }
    public void setTypePref(PreferLevelType value) { this.typePref = value; }
    public PreferLevelType getClassPref() { return classPref; }
    public void setClassPref(PreferLevelType value) { this.classPref = value; }
}
