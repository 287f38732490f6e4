// Stand-in for the OTA 2003/05 message type VehicleReservationRQCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

/**
 * Unlike the OTA schema type, which also has other children such as special equipment preferences,
 * this stub binds only these five elements and the Status attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleReservationRQCoreType", propOrder = {"vehRentalCore", "customer", "vendorPref", "vehPref", "rateQualifier"})
public class VehicleReservationRQCoreType {
    @XmlElement(name = "VehRentalCore")
    private VehicleRentalCoreType vehRentalCore;
    @XmlElement(name = "Customer")
    private CustomerPrimaryAdditionalType customer;
    @XmlElement(name = "VendorPref")
    private CompanyNamePrefType vendorPref;
    @XmlElement(name = "VehPref")
    private VehiclePrefType vehPref;
    @XmlElement(name = "RateQualifier")
    private RateQualifierType rateQualifier;
    @XmlAttribute(name = "Status")
    private InventoryStatusType status;

    public VehicleRentalCoreType getVehRentalCore() { return vehRentalCore; }
    public void setVehRentalCore(VehicleRentalCoreType value) { this.vehRentalCore = value; }
    public CustomerPrimaryAdditionalType getCustomer() { return customer; }
    public void setCustomer(CustomerPrimaryAdditionalType value) { this.customer = value; }
    public CompanyNamePrefType getVendorPref() { return vendorPref; }
    public void setVendorPref(CompanyNamePrefType value) { this.vendorPref = value; }
    public VehiclePrefType getVehPref() { return vehPref; }
    public void setVehPref(VehiclePrefType value) { this.vehPref = value; }
    public RateQualifierType getRateQualifier() { return rateQualifier; }
    public void setRateQualifier(RateQualifierType value) { this.rateQualifier = value; }
    public InventoryStatusType getStatus() { return status; }
    public void setStatus(InventoryStatusType value) { this.status = value; }
}
