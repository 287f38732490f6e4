/*
 * Maps the pickup and drop-off locations of a hire to supplier codes by asking the depot service
 * once per distinct location URI. It also turns a location into an OTA LocationType using that
 * map. The result is all-or-nothing: the map is returned only if every requested location got at
 * least one answer.
 */
package com.dortanex.supplier.adapter.avis.utilities;

import com.dortanex.transit._2008a.Location;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.vehicle.hire.depots.GetSupplierCodesForLocationRequest;
import com.dortanex.vehicle.hire.depots.VehicleHireDepotSupplierInfo;
import com.dortanex.vehicle.hire.depots.service.soap.UnknownSupplier;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.opentravel.ota._2003._05.LocationType;

public class LocationUtil {

	public static Map<String, String> getSupplierCodeForLocation(VehicleHire requested, VehicleHireDepots vehicleHireDepots) {
		// Keyed by URI, so a hire that starts and ends at the same location is queried and counted
		// once.
		Map<String, Location> locationUris = new HashMap<String, Location>();
		locationUris.put(requested.getFrom().getUri(), requested.getFrom());
		locationUris.put(requested.getTo().getUri(), requested.getTo());

		Map<String, String> locationSupplierCodeMap = new HashMap<String,String>();
		Set<String> resolvedLocationUris = new HashSet<String>();
		for(Location location : locationUris.values()){
			for(VehicleHireDepotSupplierInfo vehicleHireDepotSupplierInfo : getVehicleHireDepotSupplierInfos(vehicleHireDepots, location)){
				// Keys are the depot URIs the service returns. A location counts as resolved once
				// it yields any entry.
				locationSupplierCodeMap.put(vehicleHireDepotSupplierInfo.getVehicleHireDepotUri(), vehicleHireDepotSupplierInfo.getSupplierCode());
				resolvedLocationUris.add(location.getUri());
			}
		}
		
		// Every requested location must resolve to a supplier code, otherwise none are returned
		if(locationUris.size() != resolvedLocationUris.size()){
			// Example: From resolves but To returns no depots, so 2 requested against 1 resolved
			// gives an empty map.
			locationSupplierCodeMap.clear();
		}

		return locationSupplierCodeMap;
	}

	private static List<VehicleHireDepotSupplierInfo> getVehicleHireDepotSupplierInfos(VehicleHireDepots vehicleHireDepots, Location location) {
		GetSupplierCodesForLocationRequest getSupplierCodesForLocationRequest = new GetSupplierCodesForLocationRequest();
		getSupplierCodesForLocationRequest.setSupplierUri("http://www.avis.co.za");
		getSupplierCodesForLocationRequest.setLocationUri(location.getUri());
		try
		{
			return vehicleHireDepots.getSupplierCodesForLocation(getSupplierCodesForLocationRequest).getVehicleHireDepotSupplierInfo();
		}
		catch (UnknownSupplier unknownSupplier)
		{
			logger.log(Level.SEVERE, "An unknown car supplier was requested in Avis Adapter", unknownSupplier);
			return new ArrayList<VehicleHireDepotSupplierInfo>();
		}
	}

	public static LocationType toLocationType(Map<String, String> supplierCodeForLocation, Location location) {
		LocationType locationType = new LocationType();
		// Looked up by the location's own URI, so the code is null unless a returned depot URI
		// equals it.
		locationType.setLocationCode(supplierCodeForLocation.get(location.getUri()));
		return locationType;
	}

	private final static Logger logger = Logger.getLogger(LocationUtil.class.getName());
}
