// Stand-in for the OTA 2003/05 message type VehicleAvailRQCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleAvailRQCoreType", propOrder = {"vehRentalCore", "vendorPrefs", "vehPrefs", "rateQualifier"})
public class VehicleAvailRQCoreType {
    @XmlElement(name = "VehRentalCore")
    private VehicleRentalCoreType vehRentalCore;
    @XmlElement(name = "VendorPrefs")
    private VehicleAvailRQCoreType.VendorPrefs vendorPrefs;
    @XmlElement(name = "VehPrefs")
    private VehicleAvailRQCoreType.VehPrefs vehPrefs;
    @XmlElement(name = "RateQualifier")
    private RateQualifierCoreType rateQualifier;
    @XmlAttribute(name = "Status")
    private InventoryStatusType status;

    public VehicleRentalCoreType getVehRentalCore() { return vehRentalCore; }
    public void setVehRentalCore(VehicleRentalCoreType value) { this.vehRentalCore = value; }
    public VehicleAvailRQCoreType.VendorPrefs getVendorPrefs() { return vendorPrefs; }
    public void setVendorPrefs(VehicleAvailRQCoreType.VendorPrefs value) { this.vendorPrefs = value; }
    public VehicleAvailRQCoreType.VehPrefs getVehPrefs() { return vehPrefs; }
    public void setVehPrefs(VehicleAvailRQCoreType.VehPrefs value) { this.vehPrefs = value; }
    public RateQualifierCoreType getRateQualifier() { return rateQualifier; }
    public void setRateQualifier(RateQualifierCoreType value) { this.rateQualifier = value; }
    public InventoryStatusType getStatus() { return status; }
    public void setStatus(InventoryStatusType value) { this.status = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"vendorPref"})
    public static class VendorPrefs {
        @XmlElement(name = "VendorPref")
        private List<CompanyNamePrefType> vendorPref;

        public List<CompanyNamePrefType> getVendorPref() {
            if (vendorPref == null) {
                vendorPref = new ArrayList<CompanyNamePrefType>();
            }
            return this.vendorPref;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"vehPref"})
    public static class VehPrefs {
        @XmlElement(name = "VehPref")
        private List<VehiclePrefType> vehPref;

        public List<VehiclePrefType> getVehPref() {
            if (vehPref == null) {
                vehPref = new ArrayList<VehiclePrefType>();
            }
            return this.vehPref;
        }
    }
}
