// Stand-in for the OTA 2003/05 message type VehicleRentalCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleRentalCoreType", propOrder = {"pickUpLocation", "returnLocation"})
public class VehicleRentalCoreType {
    @XmlElement(name = "PickUpLocation")
    private LocationType pickUpLocation;
    @XmlElement(name = "ReturnLocation")
    private LocationType returnLocation;
    @XmlAttribute(name = "PickUpDateTime")
    @XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar pickUpDateTime;
    @XmlAttribute(name = "ReturnDateTime")
    @XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar returnDateTime;

    public LocationType getPickUpLocation() { return pickUpLocation; }
    public void setPickUpLocation(LocationType value) { this.pickUpLocation = value; }
    public LocationType getReturnLocation() { return returnLocation; }
    public void setReturnLocation(LocationType value) { this.returnLocation = value; }
    public XMLGregorianCalendar getPickUpDateTime() { return pickUpDateTime; }
    public void setPickUpDateTime(XMLGregorianCalendar value) { this.pickUpDateTime = value; }
    public XMLGregorianCalendar getReturnDateTime() { return returnDateTime; }
    public void setReturnDateTime(XMLGregorianCalendar value) { this.returnDateTime = value; }
}
