// Stand-in for the OTA 2003/05 message type VehicleClassType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleClassType")
public class VehicleClassType {
    @XmlAttribute(name = "Size")
    private String size;

    public String getSize() { return size; }
    public void setSize(String value) { this.size = value; }
}
