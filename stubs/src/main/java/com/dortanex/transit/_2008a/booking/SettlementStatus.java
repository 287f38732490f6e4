// Stand-in for the platform's message enumeration (written from its callers).

package com.dortanex.transit._2008a.booking;

import javax.xml.bind.annotation.*;

@XmlType(name = "SettlementStatus")
@XmlEnum
public enum SettlementStatus {

    @XmlEnumValue("Unsettled")
    UNSETTLED("Unsettled"),
    @XmlEnumValue("Settled")
    SETTLED("Settled");

    private final String value;

    SettlementStatus(String v) { value = v; }
    public String value() { return value; }

    public static SettlementStatus fromValue(String v) {
        for (SettlementStatus c : SettlementStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
