// Stand-in for the OTA 2003/05 message type VehicleMakeModelType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleMakeModelType")
public class VehicleMakeModelType {
    @XmlAttribute(name = "Name")
    private String name;
    @XmlAttribute(name = "Code")
    private String code;

    public String getName() { return name; }
    public void setName(String value) { this.name = value; }
    public String getCode() { return code; }
    public void setCode(String value) { this.code = value; }
}
