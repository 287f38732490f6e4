// Stand-in for the OTA 2003/05 message type OTAVehCancelRS (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

/**
 * Unlike the OTA message, no Warnings element and no EchoToken or Version attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"success", "vehCancelRSCore", "errors"})
@XmlRootElement(name = "OTA_VehCancelRS")
public class OTAVehCancelRS {
    @XmlElement(name = "Success")
    private SuccessType success;
    @XmlElement(name = "VehCancelRSCore")
    private OTAVehCancelRS.VehCancelRSCore vehCancelRSCore;
    @XmlElement(name = "Errors")
    private ErrorsType errors;

    public SuccessType getSuccess() { return success; }
    public void setSuccess(SuccessType value) { this.success = value; }
    public OTAVehCancelRS.VehCancelRSCore getVehCancelRSCore() { return vehCancelRSCore; }
    public void setVehCancelRSCore(OTAVehCancelRS.VehCancelRSCore value) { this.vehCancelRSCore = value; }
    public ErrorsType getErrors() { return errors; }
    public void setErrors(ErrorsType value) { this.errors = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"uniqueID"})
    public static class VehCancelRSCore {
        @XmlElement(name = "UniqueID")
        private UniqueIDType uniqueID;

        public UniqueIDType getUniqueID() {
            return uniqueID;
        }

        public void setUniqueID(UniqueIDType value) {
            this.uniqueID = value;
        }
    }
}
