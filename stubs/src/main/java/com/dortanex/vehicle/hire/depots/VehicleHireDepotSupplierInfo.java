// Stand-in for the platform's message class (written from its callers).

package com.dortanex.vehicle.hire.depots;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleHireDepotSupplierInfo")
public class VehicleHireDepotSupplierInfo {

    private String vehicleHireDepotUri;
    private String supplierUri;
    private String supplierCode;

    public String getVehicleHireDepotUri() { return vehicleHireDepotUri; }
    public void setVehicleHireDepotUri(String value) { this.vehicleHireDepotUri = value; }
    public String getSupplierUri() { return supplierUri; }
    public void setSupplierUri(String value) { this.supplierUri = value; }
    public String getSupplierCode() { return supplierCode; }
    public void setSupplierCode(String value) { this.supplierCode = value; }
}
