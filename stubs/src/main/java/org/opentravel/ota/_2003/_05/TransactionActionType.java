// Stand-in for the OTA 2003/05 message type TransactionActionType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlType(name = "TransactionActionType")
@XmlEnum
public enum TransactionActionType {

    /**
     * Only Book; the OTA type also has Cancel, Modify, Quote.
     */
    @XmlEnumValue("Book")
    BOOK("Book");

    private final String value;

    TransactionActionType(String v) { value = v; }
    public String value() { return value; }

    public static TransactionActionType fromValue(String v) {
        for (TransactionActionType c : TransactionActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
