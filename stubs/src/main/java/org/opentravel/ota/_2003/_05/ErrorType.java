// Stand-in for the OTA 2003/05 message type ErrorType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorType", propOrder = {"value"})
public class ErrorType {
    @XmlValue
    private String value;
    @XmlAttribute(name = "Code")
    private String code;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getCode() { return code; }
    public void setCode(String value) { this.code = value; }
}
