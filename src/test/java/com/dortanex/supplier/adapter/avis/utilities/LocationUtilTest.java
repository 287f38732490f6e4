package com.dortanex.supplier.adapter.avis.utilities;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

import standin.VehicleHireDepotsStandIn;

public class LocationUtilTest {

	@Test
	public void everyLocationNeedsAnAvisCodeOrNoneIsGiven() throws Exception {
		VehicleHireDepotsStandIn depots = new VehicleHireDepotsStandIn();

		Map<String, String> oneWay = LocationUtil.getSupplierCodeForLocation(hire(DEPOT + "JNB", DEPOT + "CPT", 100, 72, person("Dlamini", false)), depots);
		Map<String, String> halfCovered = LocationUtil.getSupplierCodeForLocation(hire(DEPOT + "JNB", "http://en.wikipedia.org/wiki/Polokwane", 100, 72, person("Dlamini", false)), depots);

		assertEquals("JNB", oneWay.get(DEPOT + "JNB"));
		assertEquals("CPT", oneWay.get(DEPOT + "CPT"));
		assertTrue(halfCovered.isEmpty());
		assertEquals("CPT", LocationUtil.toLocationType(oneWay, location(DEPOT + "CPT")).getLocationCode());
	}
}
