// Stand-in for the platform's message class (written from its callers).

package com.dortanex.vehicle.hire.depots;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSupplierCodesForLocationResponse")
public class GetSupplierCodesForLocationResponse {

    private List<VehicleHireDepotSupplierInfo> vehicleHireDepotSupplierInfo;

    public List<VehicleHireDepotSupplierInfo> getVehicleHireDepotSupplierInfo() { if (vehicleHireDepotSupplierInfo == null) { vehicleHireDepotSupplierInfo = new ArrayList<VehicleHireDepotSupplierInfo>(); } return vehicleHireDepotSupplierInfo; }
}
