// Stand-in for the OTA 2003/05 message type InventoryStatusType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlType(name = "InventoryStatusType")
@XmlEnum
public enum InventoryStatusType {

    /**
     * Only Available here; the OTA type also has Unavailable, OnRequest.
     */
    @XmlEnumValue("Available")
    AVAILABLE("Available");

    private final String value;

    InventoryStatusType(String v) { value = v; }
    public String value() { return value; }

    public static InventoryStatusType fromValue(String v) {
        for (InventoryStatusType c : InventoryStatusType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
