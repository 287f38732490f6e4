// Stand-in for the OTA 2003/05 message type UniqueIDType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

/**
 * Unlike the OTA type, ID_Context and CompanyName are not mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UniqueID_Type")
public class UniqueIDType {
    @XmlAttribute(name = "Type")
    private String type;
    @XmlAttribute(name = "ID")
    private String id;
    @XmlAttribute(name = "Instance")
    private String instance;

    public String getType() { return type; }
    public void setType(String value) { this.type = value; }
    public String getID() { return id; }
    public void setID(String value) { this.id = value; }
    public String getInstance() { return instance; }
    public void setInstance(String value) { this.instance = value; }
}
