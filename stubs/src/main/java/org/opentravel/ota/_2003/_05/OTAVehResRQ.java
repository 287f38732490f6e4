// Stand-in for the OTA 2003/05 message type OTAVehResRQ (written from its callers).
package org.opentravel.ota._2003._05;

import java.math.BigDecimal;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pos", "vehResRQCore", "vehResRQInfo"})
@XmlRootElement(name = "OTA_VehResRQ")
public class OTAVehResRQ {
    @XmlElement(name = "POS")
    private POSType pos;
    @XmlElement(name = "VehResRQCore")
    private VehicleReservationRQCoreType vehResRQCore;
    @XmlElement(name = "VehResRQInfo")
    private VehicleReservationRQAdditionalInfoType vehResRQInfo;
    @XmlAttribute(name = "EchoToken")
    private String echoToken;
    @XmlAttribute(name = "Target")
    private String target;
    @XmlAttribute(name = "Version")
    private BigDecimal version;

    public POSType getPOS() { return pos; }
    public void setPOS(POSType value) { this.pos = value; }
    public VehicleReservationRQCoreType getVehResRQCore() { return vehResRQCore; }
    public void setVehResRQCore(VehicleReservationRQCoreType value) { this.vehResRQCore = value; }
    public VehicleReservationRQAdditionalInfoType getVehResRQInfo() { return vehResRQInfo; }
    public void setVehResRQInfo(VehicleReservationRQAdditionalInfoType value) { this.vehResRQInfo = value; }
    public String getEchoToken() { return echoToken; }
    public void setEchoToken(String value) { this.echoToken = value; }
    // When Target was never set, this stub returns null, whereas the OTA schema-generated getter
    // returns its declared default "Production" instead.
    public String getTarget() { return target; }
    public void setTarget(String value) { this.target = value; }
    public BigDecimal getVersion() { return version; }
    public void setVersion(BigDecimal value) { this.version = value; }
}
