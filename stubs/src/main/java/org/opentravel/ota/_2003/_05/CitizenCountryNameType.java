// Stand-in for the OTA 2003/05 message type CitizenCountryNameType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CitizenCountryNameType")
public class CitizenCountryNameType {
    @XmlAttribute(name = "Code")
    private String code;

    public String getCode() { return code; }
    public void setCode(String value) { this.code = value; }
}
