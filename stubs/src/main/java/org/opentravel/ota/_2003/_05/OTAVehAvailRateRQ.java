// Stand-in for the OTA 2003/05 message type OTAVehAvailRateRQ (written from its callers).
package org.opentravel.ota._2003._05;

import java.math.BigDecimal;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pos", "vehAvailRQCore", "vehAvailRQInfo"})
@XmlRootElement(name = "OTA_VehAvailRateRQ")
public class OTAVehAvailRateRQ {
    @XmlElement(name = "POS")
    private POSType pos;
    @XmlElement(name = "VehAvailRQCore")
    private VehicleAvailRQCoreType vehAvailRQCore;
    @XmlElement(name = "VehAvailRQInfo")
    private VehicleAvailRQAdditionalInfoType vehAvailRQInfo;
    @XmlAttribute(name = "Target")
    private String target;
    @XmlAttribute(name = "Version")
    private BigDecimal version;

    public POSType getPOS() { return pos; }
    public void setPOS(POSType value) { this.pos = value; }
    public VehicleAvailRQCoreType getVehAvailRQCore() { return vehAvailRQCore; }
    public void setVehAvailRQCore(VehicleAvailRQCoreType value) { this.vehAvailRQCore = value; }
    public VehicleAvailRQAdditionalInfoType getVehAvailRQInfo() { return vehAvailRQInfo; }
    public void setVehAvailRQInfo(VehicleAvailRQAdditionalInfoType value) { this.vehAvailRQInfo = value; }
    // In this stub an unset Target gives null, while the JAXB class built from the OTA schema
    // returns the schema default "Production" when the attribute is absent.
    public String getTarget() { return target; }
    public void setTarget(String value) { this.target = value; }
    public BigDecimal getVersion() { return version; }
    public void setVersion(BigDecimal value) { this.version = value; }
}
