// Stand-in for the OTA 2003/05 message type VehicleAvailRQAdditionalInfoType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleAvailRQAdditionalInfoType", propOrder = {"customer"})
public class VehicleAvailRQAdditionalInfoType {
    @XmlElement(name = "Customer")
    private CustomerPrimaryAdditionalType customer;

    public CustomerPrimaryAdditionalType getCustomer() { return customer; }
    public void setCustomer(CustomerPrimaryAdditionalType value) { this.customer = value; }
}
