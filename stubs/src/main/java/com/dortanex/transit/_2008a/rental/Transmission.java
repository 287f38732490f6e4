// Stand-in for the platform's message enumeration (written from its callers).

package com.dortanex.transit._2008a.rental;

import javax.xml.bind.annotation.*;

@XmlType(name = "Transmission")
@XmlEnum
public enum Transmission {

    @XmlEnumValue("Manual")
    MANUAL("Manual"),
    @XmlEnumValue("Automatic")
    AUTOMATIC("Automatic");

    private final String value;

    Transmission(String v) { value = v; }
    public String value() { return value; }

    public static Transmission fromValue(String v) {
        for (Transmission c : Transmission.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
