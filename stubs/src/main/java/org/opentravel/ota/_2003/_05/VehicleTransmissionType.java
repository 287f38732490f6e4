// Stand-in for the OTA 2003/05 message type VehicleTransmissionType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlType(name = "VehicleTransmissionType")
@XmlEnum
public enum VehicleTransmissionType {

    @XmlEnumValue("Automatic")
    AUTOMATIC("Automatic"),
    @XmlEnumValue("Manual")
    MANUAL("Manual");

    private final String value;

    VehicleTransmissionType(String v) { value = v; }
    public String value() { return value; }

    public static VehicleTransmissionType fromValue(String v) {
        for (VehicleTransmissionType c : VehicleTransmissionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
