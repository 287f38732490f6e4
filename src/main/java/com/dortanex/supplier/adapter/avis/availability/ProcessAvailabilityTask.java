/*
 * Performs one Avis availability lookup for one requested service under one login credential, as a
 * Callable run on the controller's executor. It copies the requested service into its own
 * availability group. It builds the Avis request from the service, credential, company, travel
 * arranger and location codes, then calls the Avis port and converts the reply into a
 * QuoteResponse. Failures inside the lookup are reported in the returned response instead of
 * escaping, so the controller normally gets a result from every finished task.
 */
package com.dortanex.supplier.adapter.avis.availability;

import com.dortanex.supplier.adapter.avis.availability.util.RequestBuilder;
import com.dortanex.supplier.adapter.avis.availability.util.ResponseBuilder;
import com.dortanex.supplier.adapter.avis.fleet.FleetDetailsProvider;
import com.dortanex.transit._2008a.availability.QuoteResponse;
import com.dortanex.transit._2008a.availability.ServiceAvailabilityGroup;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.suppliers.SupplierException;
import com.dortanex.transit._2008a.vehicle.VehicleBasedTransit;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import za.co.avis.directconnect.AvisPortType;
import za.co.avis.directconnect.OTAVehAvailRate;
import za.co.avis.directconnect.OTAVehAvailRateResponse;

public class ProcessAvailabilityTask implements
		Callable<QuoteResponse> {

	public ProcessAvailabilityTask(ServiceAvailabilityGroup serviceAvailabilityGroup,
			CredentialInfo credentialInfo, AvisPortType avis, String company,
			Person travelArranger, FleetDetailsProvider fleetDetailsProvider,
			Map<String, String> supplierCodeForLocation) {

		this.company = company;
		this.travelArranger = travelArranger;
		// Kept only to read the requested service; the controller merges into this shared group
		// after the task ends.
		this.serviceAvailabilityGroupRef = serviceAvailabilityGroup;
		this.credentialInfo = credentialInfo;
		this.avis = avis;
		this.supplierCodeForLocation = supplierCodeForLocation;
		setFleetDetailsProvider(fleetDetailsProvider);

	}

	/**
	 * Returns either the converted Avis reply or an error response holding one supplier exception
	 * and the empty group copy.
	 */
	@Override
	public QuoteResponse call() throws Exception {
		QuoteResponse quoteResponse = new QuoteResponse();
		// A private group lets concurrent tasks for the same service avoid writing to the shared
		// one. It keeps the same requested reference, which the controller matches by identity.
		ServiceAvailabilityGroup serviceAvailabilityGroup = new ServiceAvailabilityGroup();
		serviceAvailabilityGroup.setRequested(serviceAvailabilityGroupRef
				.getRequested());
		try {

			// A service with no participants fails here before any call to Avis.
			if (serviceAvailabilityGroup.getRequested().getParticipant().size() == 0) {
				throw new Exception(
						"Your request must have at least one participant");
			}

			RequestBuilder availabilityRequestBuilder = new RequestBuilder();
			OTAVehAvailRate.Request request = availabilityRequestBuilder
					.createRequest(
							(VehicleBasedTransit) serviceAvailabilityGroup
									.getRequested(), credentialInfo, company,
							travelArranger, supplierCodeForLocation);
			// Blocking remote call; if it runs past the controller's timeout, the task is
			// cancelled.
			OTAVehAvailRateResponse.OTAVehAvailRateResult result = avis.otaVehAvailRate(request);

			quoteResponse = ResponseBuilder.createQuoteResponseFromAvisResponse(
					serviceAvailabilityGroup, result, credentialInfo,
					fleetDetailsProvider, supplierCodeForLocation);

		} catch (Exception e) {
			logger.log(Level.SEVERE,
					"There was a problem getting quote for service ...", e);

			SupplierException supplierException = new SupplierException();
			supplierException.setSupplier("http://www.avis.co.za");
			supplierException.setDetails("Avis availability failed: " + e.getMessage());
			quoteResponse.getSupplierException().add(supplierException);
			// Added so the controller can still pair this result with its source group, though no
			// vehicles are available.
			quoteResponse.getAvailability().add(serviceAvailabilityGroup);
		}
		return quoteResponse;

	}

	/**
	 * Changes the port only for this task, and only if called before call runs.
	 */
	public void setAvis(AvisPortType avis) {
		this.avis = avis;
	}

	private String company;
	private Person travelArranger;
	private ServiceAvailabilityGroup serviceAvailabilityGroupRef;
	private CredentialInfo credentialInfo;
	private AvisPortType avis;
	private FleetDetailsProvider fleetDetailsProvider;
	private Map<String, String> supplierCodeForLocation;

	private static final Logger logger = Logger
			.getLogger(ProcessAvailabilityTask.class.getName());

	public FleetDetailsProvider getFleetDetailsProvider() {
		return fleetDetailsProvider;
	}

	public void setFleetDetailsProvider(FleetDetailsProvider fleetCache) {
		this.fleetDetailsProvider = fleetCache;
	}

}
