// Stand-in for the platform's VehicleHireDepots service interface (written from its callers).

package com.dortanex.vehicle.hire.depots.service.soap;

import com.dortanex.vehicle.hire.depots.GetSupplierCodesForLocationRequest;
import com.dortanex.vehicle.hire.depots.GetSupplierCodesForLocationResponse;

public interface VehicleHireDepots {

    GetSupplierCodesForLocationResponse getSupplierCodesForLocation(GetSupplierCodesForLocationRequest request)
            throws UnknownSupplier;
}
