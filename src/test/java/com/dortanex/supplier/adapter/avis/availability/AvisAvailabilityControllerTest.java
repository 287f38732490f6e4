/*
 * Tests AvisAvailabilityController directly: input checks, a per-hire timeout that must not
 * discard the results of other hires, and which hires the adapter accepts.
 */
package com.dortanex.supplier.adapter.avis.availability;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.supplier.adapter.avis.fleet.NoSuchRentalFleetDetail;
import com.dortanex.transit._2008a.ServiceProvider;
import com.dortanex.transit._2008a.availability.QuoteResponse;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteRequest;
import com.dortanex.transit._2008a.supplierssoap.InsufficientInformation;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.opentravel.ota._2003._05.OTAVehAvailRateRS;

import standin.AvisStandIn;
import standin.CredentialsManagerStandIn;
import standin.VehicleHireDepotsStandIn;
import za.co.avis.directconnect.OTAVehAvailRate;
import za.co.avis.directconnect.OTAVehAvailRateResponse;

public class AvisAvailabilityControllerTest {

	@Test
	public void aRequestWithoutTravelRequirementIsInsufficient() {
		SupplierQuoteRequest request = quoteRequest();
		request.getQuoteRequest().setTravel(null);
		try {
			// All collaborators are null, so the travel check has to fail before any of them is
			// used; fail() raises an AssertionError, which this catch does not take.
			new AvisAvailabilityController().provideQuote(new AvisQuoteRequest(request, null, null, null, null, null));
			fail();
		} catch (Exception e) {
			assertTrue(e instanceof InsufficientInformation);
		}
	}

	@Test
	public void aTimedOutCallLosesNoOtherResults() throws Exception {
		// Avis answers for JNB only after the batch timeout has run out.
		AvisStandIn slowAtJNB = new AvisStandIn() {
			@Override
			public OTAVehAvailRateResponse.OTAVehAvailRateResult otaVehAvailRate(OTAVehAvailRate.Request request) {
				OTAVehAvailRateResponse.OTAVehAvailRateResult result = super.otaVehAvailRate(request);
				// Only the JNB response sleeps 3000 ms, three times the 1000 ms availability
				// timeout set below, while CPT answers at once.
				if ("JNB".equals(((OTAVehAvailRateRS) result.getContent().get(0)).getVehAvailRSCore().getVehRentalCore().getPickUpLocation().getLocationCode())) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
					}
				}
				return result;
			}
		};
		AvisQuoteRequest request = new AvisQuoteRequest(quoteRequest(hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", false)),
				hire(DEPOT + "CPT", DEPOT + "CPT", 100, 72, person("Dlamini", false))), slowAtJNB, new CredentialsManagerStandIn(),
				Executors.newFixedThreadPool(2), sipp -> {
					throw new NoSuchRentalFleetDetail(sipp);
				}, new VehicleHireDepotsStandIn());
		request.setAvailabilityTimeout(1000);

		QuoteResponse response = new AvisAvailabilityController().provideQuote(request).getQuoteResponse();

		// The late JNB call yields exactly one supplier exception and an empty first availability
		// group, while the CPT group and its quotes survive.
		assertEquals(1, response.getSupplierException().size());
		assertEquals("Avis has timed out.  Please try again.", response.getSupplierException().get(0).getDetails());
		assertTrue(response.getAvailability().get(0).getAvailable().isEmpty());
		assertFalse(response.getAvailability().get(1).getAvailable().isEmpty());
		assertFalse(response.getQuote().isEmpty());
	}

	@Test
	public void onlyVehicleHireForAvisOrForAnyProviderIsServed() throws Exception {
		AvisAvailabilityController controller = new AvisAvailabilityController();
		VehicleHire hire = hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", false));
		// A hire with no service provider is served.
		assertTrue(controller.checkIfAdapterSupportsService(hire));
		hire.setServiceProvider(new ServiceProvider());
		hire.getServiceProvider().setUri("http://www.other-rentals.co.za");
		assertFalse(controller.checkIfAdapterSupportsService(hire));
		// A provider whose URI is empty raises InsufficientInformation instead of returning false.
		hire.getServiceProvider().setUri("");
		try {
			controller.checkIfAdapterSupportsService(hire);
			fail();
		} catch (InsufficientInformation e) {
			assertTrue(e.getMessage().contains("without a URI"));
		}
	}
}
