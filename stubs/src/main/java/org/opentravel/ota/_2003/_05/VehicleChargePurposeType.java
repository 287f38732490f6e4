// Stand-in for the OTA 2003/05 message type VehicleChargePurposeType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleChargePurposeType")
public class VehicleChargePurposeType extends VehicleChargeType {
    @XmlAttribute(name = "Purpose")
    private String purpose;

    public String getPurpose() { return purpose; }
    public void setPurpose(String value) { this.purpose = value; }
}
