// Stand-in for the OTA 2003/05 message type PreferLevelType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlType(name = "PreferLevelType")
@XmlEnum
public enum PreferLevelType {

    /**
     * Two values only; the OTA type also has Unacceptable, Required, NoPreference.
     */
    @XmlEnumValue("Only")
    ONLY("Only"),
    @XmlEnumValue("Preferred")
    PREFERRED("Preferred");

    private final String value;

    PreferLevelType(String v) { value = v; }
    public String value() { return value; }

    public static PreferLevelType fromValue(String v) {
        for (PreferLevelType c : PreferLevelType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
