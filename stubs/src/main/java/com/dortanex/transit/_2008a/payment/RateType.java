// Stand-in for the platform's message enumeration (written from its callers).

package com.dortanex.transit._2008a.payment;

import javax.xml.bind.annotation.*;

@XmlType(name = "RateType")
@XmlEnum
public enum RateType {

    @XmlEnumValue("Published")
    PUBLISHED("Published"),
    @XmlEnumValue("Private")
    PRIVATE("Private");

    private final String value;

    RateType(String v) { value = v; }
    public String value() { return value; }

    public static RateType fromValue(String v) {
        for (RateType c : RateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
