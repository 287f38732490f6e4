/*
 * Checks that LocationUtil.getSupplierCodeForLocation maps a hire's pick-up and return location
 * URIs to Avis location codes through a VehicleHireDepots service. The map is empty as soon as one
 * location has no code. toLocationType then reads a code back out of that map.
 */
package com.dortanex.supplier.adapter.avis.utilities;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.vehicle.hire.depots.GetSupplierCodesForLocationResponse;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.util.Map;

import org.junit.Test;

import standin.VehicleHireDepotsStandIn;

public class LocationUtilTest {

	@Test
	public void everyLocationNeedsAnAvisCodeOrNoneIsGiven() throws Exception {
		VehicleHireDepotsStandIn depots = new VehicleHireDepotsStandIn();

		Map<String, String> oneWay = LocationUtil.getSupplierCodeForLocation(hire(DEPOT + "JNB", DEPOT + "CPT", 100, 72, person("Dlamini", false)), depots);
		// The Polokwane URI has no Avis code, so the whole map is empty even though JNB has one.
		Map<String, String> halfCovered = LocationUtil.getSupplierCodeForLocation(hire(DEPOT + "JNB", "http://en.wikipedia.org/wiki/Polokwane", 100, 72, person("Dlamini", false)), depots);

		assertEquals("JNB", oneWay.get(DEPOT + "JNB"));
		assertEquals("CPT", oneWay.get(DEPOT + "CPT"));
		assertTrue(halfCovered.isEmpty());
		// toLocationType finds the location's URI in the map and sets the matching code as
		// LocationCode.
		assertEquals("CPT", LocationUtil.toLocationType(oneWay, location(DEPOT + "CPT")).getLocationCode());

		// A city with two Avis depots.
		VehicleHireDepots cityDepots = request -> {
			GetSupplierCodesForLocationResponse response = depots.getSupplierCodesForLocation(request);
			if (CAPE_TOWN.equals(request.getLocationUri())) {
				request.setLocationUri(DEPOT + "CPT");
				response.getVehicleHireDepotSupplierInfo().addAll(depots.getSupplierCodesForLocation(request).getVehicleHireDepotSupplierInfo());
				request.setLocationUri(DEPOT + "CPTC");
				response.getVehicleHireDepotSupplierInfo().addAll(depots.getSupplierCodesForLocation(request).getVehicleHireDepotSupplierInfo());
			}
			return response;
		};
		// The city resolves to two depots, and the map holds "CPTC" under the depot URI rather
		// than under the city URI that was asked for.
		assertEquals("CPTC", LocationUtil.getSupplierCodeForLocation(hire(CAPE_TOWN, CAPE_TOWN, 100, 72, person("Dlamini", false)), cityDepots).get(DEPOT + "CPTC"));
		// A city with depots cannot make up for a return location without a code, so the map is
		// again empty.
		assertTrue(LocationUtil.getSupplierCodeForLocation(hire(CAPE_TOWN, "http://en.wikipedia.org/wiki/Polokwane", 100, 72, person("Dlamini", false)), cityDepots).isEmpty());
	}

	private static final String CAPE_TOWN = "http://en.wikipedia.org/wiki/Cape_Town";
}
