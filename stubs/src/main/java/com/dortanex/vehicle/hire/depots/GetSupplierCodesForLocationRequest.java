// Stand-in for the platform's message class (written from its callers).

package com.dortanex.vehicle.hire.depots;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSupplierCodesForLocationRequest")
public class GetSupplierCodesForLocationRequest {

    private String supplierUri;
    private String locationUri;

    public String getSupplierUri() { return supplierUri; }
    public void setSupplierUri(String value) { this.supplierUri = value; }
    public String getLocationUri() { return locationUri; }
    public void setLocationUri(String value) { this.locationUri = value; }
}
