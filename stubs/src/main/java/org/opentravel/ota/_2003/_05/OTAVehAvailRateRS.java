// Stand-in for the OTA 2003/05 message type OTAVehAvailRateRS (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

/**
 * Unlike the OTA message, no Warnings element and no EchoToken or Version attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"success", "vehAvailRSCore", "errors"})
@XmlRootElement(name = "OTA_VehAvailRateRS")
public class OTAVehAvailRateRS {
    @XmlElement(name = "Success")
    private SuccessType success;
    @XmlElement(name = "VehAvailRSCore")
    private VehicleAvailRSCoreType vehAvailRSCore;
    @XmlElement(name = "Errors")
    private ErrorsType errors;

    public SuccessType getSuccess() { return success; }
    public void setSuccess(SuccessType value) { this.success = value; }
    public VehicleAvailRSCoreType getVehAvailRSCore() { return vehAvailRSCore; }
    public void setVehAvailRSCore(VehicleAvailRSCoreType value) { this.vehAvailRSCore = value; }
    public ErrorsType getErrors() { return errors; }
    public void setErrors(ErrorsType value) { this.errors = value; }
}
