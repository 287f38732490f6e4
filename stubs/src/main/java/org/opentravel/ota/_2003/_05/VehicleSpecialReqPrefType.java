// Stand-in for the OTA 2003/05 message type VehicleSpecialReqPrefType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleSpecialReqPrefType", propOrder = {"value"})
public class VehicleSpecialReqPrefType {
    @XmlValue
    private String value;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
