// Stand-in for the OTA 2003/05 message type VehicleGroupType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleGroupType")
public class VehicleGroupType {
    @XmlAttribute(name = "GroupType")
    private String groupType;
    @XmlAttribute(name = "GroupValue")
    private String groupValue;

    public String getGroupType() { return groupType; }
    public void setGroupType(String value) { this.groupType = value; }
    public String getGroupValue() { return groupValue; }
    public void setGroupValue(String value) { this.groupValue = value; }
}
