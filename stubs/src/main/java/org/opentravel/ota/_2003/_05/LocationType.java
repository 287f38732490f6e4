// Stand-in for the OTA 2003/05 message type LocationType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocationType")
public class LocationType {
    @XmlAttribute(name = "LocationCode")
    private String locationCode;

    public String getLocationCode() { return locationCode; }
    public void setLocationCode(String value) { this.locationCode = value; }
}
