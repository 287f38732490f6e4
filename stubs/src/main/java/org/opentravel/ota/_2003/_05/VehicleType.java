// Stand-in for the OTA 2003/05 message type VehicleType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleType", propOrder = {"vehMakeModel"})
public class VehicleType extends VehicleCoreType {
    @XmlElement(name = "VehMakeModel")
    private VehicleMakeModelType vehMakeModel;

    public VehicleMakeModelType getVehMakeModel() { return vehMakeModel; }
    public void setVehMakeModel(VehicleMakeModelType value) { this.vehMakeModel = value; }
}
