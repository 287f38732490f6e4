package com.dortanex.supplier.adapter.avis.availability;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.transit._2008a.ServiceProvider;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteRequest;
import com.dortanex.transit._2008a.supplierssoap.InsufficientInformation;

import org.junit.Test;

public class AvisAvailabilityControllerTest {

	@Test
	public void aRequestWithoutTravelRequirementIsInsufficient() {
		SupplierQuoteRequest request = quoteRequest();
		request.getQuoteRequest().setTravel(null);
		try {
			new AvisAvailabilityController().provideQuote(new AvisQuoteRequest(request, null, null, null, null, null));
			fail();
		} catch (Exception e) {
			assertTrue(e instanceof InsufficientInformation);
		}
	}

	@Test
	public void onlyVehicleHireForAvisOrForAnyProviderIsServed() throws Exception {
		AvisAvailabilityController controller = new AvisAvailabilityController();
		VehicleHire hire = hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", false));
		assertTrue(controller.checkIfAdapterSupportsService(hire));
		hire.setServiceProvider(new ServiceProvider());
		hire.getServiceProvider().setUri("http://www.other-rentals.co.za");
		assertFalse(controller.checkIfAdapterSupportsService(hire));
		hire.getServiceProvider().setUri("");
		try {
			controller.checkIfAdapterSupportsService(hire);
			fail();
		} catch (InsufficientInformation e) {
			assertTrue(e.getMessage().contains("without a URI"));
		}
	}
}
