// Stand-in for the OTA 2003/05 message type OTAVehResRS (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

/**
 * Unlike the OTA message, no Warnings element and no EchoToken or Version attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"success", "vehResRSCore", "errors"})
@XmlRootElement(name = "OTA_VehResRS")
public class OTAVehResRS {
    @XmlElement(name = "Success")
    private SuccessType success;
    @XmlElement(name = "VehResRSCore")
    private VehicleResRSCoreType vehResRSCore;
    @XmlElement(name = "Errors")
    private ErrorsType errors;

    public SuccessType getSuccess() { return success; }
    public void setSuccess(SuccessType value) { this.success = value; }
    public VehicleResRSCoreType getVehResRSCore() { return vehResRSCore; }
    public void setVehResRSCore(VehicleResRSCoreType value) { this.vehResRSCore = value; }
    public ErrorsType getErrors() { return errors; }
    public void setErrors(ErrorsType value) { this.errors = value; }
}
