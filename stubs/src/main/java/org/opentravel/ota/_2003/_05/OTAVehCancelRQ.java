// Stand-in for the OTA 2003/05 message type OTAVehCancelRQ (written from its callers).
package org.opentravel.ota._2003._05;

import java.math.BigDecimal;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pos", "vehCancelRQCore"})
@XmlRootElement(name = "OTA_VehCancelRQ")
public class OTAVehCancelRQ {
    @XmlElement(name = "POS")
    private POSType pos;
    @XmlElement(name = "VehCancelRQCore")
    private CancelInfoRQType vehCancelRQCore;
    @XmlAttribute(name = "Target")
    private String target;
    @XmlAttribute(name = "Version")
    private BigDecimal version;

    public POSType getPOS() { return pos; }
    public void setPOS(POSType value) { this.pos = value; }
    public CancelInfoRQType getVehCancelRQCore() { return vehCancelRQCore; }
    public void setVehCancelRQCore(CancelInfoRQType value) { this.vehCancelRQCore = value; }
    // An unset Target comes back as null here, unlike the schema-generated OTA class, which falls
    // back to the default "Production".
    public String getTarget() { return target; }
    public void setTarget(String value) { this.target = value; }
    public BigDecimal getVersion() { return version; }
    public void setVersion(BigDecimal value) { this.version = value; }
}
