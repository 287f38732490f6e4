// Stand-in for the platform's message enumeration (written from its callers).

package com.dortanex.transit._2008a.rental;

import javax.xml.bind.annotation.*;

@XmlType(name = "IndustryCarClass")
@XmlEnum
public enum IndustryCarClass {

    @XmlEnumValue("Mini")
    MINI("Mini"),
    @XmlEnumValue("Economy")
    ECONOMY("Economy"),
    @XmlEnumValue("Compact")
    COMPACT("Compact"),
    @XmlEnumValue("Intermediate")
    INTERMEDIATE("Intermediate"),
    @XmlEnumValue("Standard")
    STANDARD("Standard"),
    @XmlEnumValue("FullSize")
    FULL_SIZE("FullSize"),
    @XmlEnumValue("Premium")
    PREMIUM("Premium"),
    @XmlEnumValue("Luxury")
    LUXURY("Luxury");

    private final String value;

    IndustryCarClass(String v) { value = v; }
    public String value() { return value; }

    public static IndustryCarClass fromValue(String v) {
        for (IndustryCarClass c : IndustryCarClass.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
