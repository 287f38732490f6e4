// Stand-in for the OTA 2003/05 message type EmailType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailType", propOrder = {"value"})
public class EmailType {
    @XmlValue
    private String value;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
