/*
 * Answers a quote request by fanning out one Avis availability call per supported vehicle-hire
 * service and per login credential, then merging the results. Preconditions are checked first,
 * then one availability group is made per requested service. Credentials are fetched lazily, once,
 * only when some service qualifies. The tasks run together on the request's executor under one
 * overall timeout. Each task result is merged into the matching group, the quote list and the
 * supplier exceptions. Failures other than InsufficientInformation are turned into supplier
 * exception entries in the returned response rather than thrown.
 */
package com.dortanex.supplier.adapter.avis.availability;

import com.dortanex.supplier.adapter.avis.utilities.LocationUtil;
import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.availability.QuoteResponse;
import com.dortanex.transit._2008a.availability.ServiceAvailabilityGroup;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.suppliers.SupplierException;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteRequest;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteResponse;
import com.dortanex.transit._2008a.suppliers.credentials.FindAllLoginCredentialsRequest;
import com.dortanex.transit._2008a.suppliers.credentials.FindAllLoginCredentialsResponse;
import com.dortanex.transit._2008a.supplierssoap.ConflictingInformation;
import com.dortanex.transit._2008a.supplierssoap.InsufficientInformation;
import com.dortanex.transit._2008a.supplierssoap.MalformedAvailabilityRequest;
import com.dortanex.transit._2008a.supplierssoap.SupplierPolicyViolated;
import com.dortanex.transit._2008a.vehicle.VehicleBasedTransit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AvisAvailabilityController {

	public AvisAvailabilityController() {

	}

	/**
	 * Returns a response even when Avis fails, with errors listed as supplier exceptions. Only
	 * precondition failures and a service provider given without a URI are thrown.
	 */
	public SupplierQuoteResponse provideQuote(AvisQuoteRequest request)
			throws ConflictingInformation, InsufficientInformation,
			MalformedAvailabilityRequest, SupplierPolicyViolated {
		logger.log(Level.FINE, "Processing call to provide quote");

		QuoteResponse quoteResponse = new QuoteResponse();

		checkPreConditions(request);

		try {
			// Every requested service gets a group in the response, including unsupported ones,
			// which therefore come back with nothing available.
			List<ServiceAvailabilityGroup> serviceAvailabilityGroups = createServiceAvailabilityGroups(request
					.getSupplierQuoteRequest());
			quoteResponse.getAvailability().addAll(serviceAvailabilityGroups);

			FindAllLoginCredentialsResponse findAllLoginCredentialsResponse = null;

			List<ProcessAvailabilityTask> tasks = new ArrayList<ProcessAvailabilityTask>();

			for (ServiceAvailabilityGroup serviceAvailabilityGroup : serviceAvailabilityGroups) {
				// May throw InsufficientInformation for a provider without a URI. That exception
				// is rethrown below, aborting the whole quote.
				if (checkIfAdapterSupportsService(serviceAvailabilityGroup
						.getRequested())) {

					// The cast holds because the support check only returns true for VehicleHire
					// services.
					Map<String, String> supplierCodeForLocation = LocationUtil
							.getSupplierCodeForLocation(
									(VehicleHire) serviceAvailabilityGroup
											.getRequested(),
									request.getVehicleHireDepots());

					// A service with no supplier codes gets no task, and its group stays empty.
					if (supplierCodeForLocation.isEmpty()) {
						logger.fine("No supplier codes for location, therefor no results");
						continue;
					}

					logger.log(Level.FINE,
							"Found a service that Avis supports");
					// The lookup happens at most once per quote and is skipped entirely when no
					// service qualifies, saving a credential-service call.
					if (findAllLoginCredentialsResponse == null) {
						findAllLoginCredentialsResponse = findAllLoginCredentials(request);
					}

					// for each credential create a task
					for (CredentialInfo credentialInfo : findAllLoginCredentialsResponse
							.getLoginCredentials()) {

						// Tasks multiply: 2 qualifying services and 3 credentials give 6 tasks,
						// each sharing the same location code map.
						tasks.add(new ProcessAvailabilityTask(
								serviceAvailabilityGroup, credentialInfo,
								request.getAvis(),
								request.getSupplierQuoteRequest()
										.getQuoteRequest().getCompany(),
								request.getSupplierQuoteRequest()
										.getQuoteRequest().getTravelArranger(),
								request.getFleetDetailsProvider(),
								supplierCodeForLocation));

					}
				}

			}

			logger.log(Level.FINE,
					"Waiting for concurrent quote request tasks.  Number of tasks: "
							+ tasks.size());

			// invokeAll blocks until every task finishes or the timeout (40000 ms by default)
			// elapses. Unfinished tasks are then cancelled, and futures come back in task order.
			List<Future<QuoteResponse>> taskHandles = request
					.getExecutorService().invokeAll(tasks,
							request.getAvailabilityTimeout(),
							TimeUnit.MILLISECONDS);

			for (Future<QuoteResponse> taskHandle : taskHandles) {
				// A cancelled future means the overall timeout hit that task; each one adds its
				// own timeout entry.
				if (taskHandle.isCancelled()) {
					logger.log(Level.SEVERE,
							"A request to Avis has timed out or failed");

					SupplierException supplierException = new SupplierException();
					supplierException.setSupplier("http://www.avis.co.za");
					supplierException
							.setDetails("Avis has timed out.  Please try again.");
					quoteResponse.getSupplierException().add(supplierException);

				} else {
					// A task copies the requested service reference from the original group, so
					// identity comparison pairs the result with its source group. Only the task's
					// first availability group is read.
					for (ServiceAvailabilityGroup serviceAvailabilityGroup : serviceAvailabilityGroups) {
						if (taskHandle.get().getAvailability().size() > 0
								&& serviceAvailabilityGroup.getRequested() == taskHandle
										.get().getAvailability().get(0)
										.getRequested()) {
							serviceAvailabilityGroup
									.getAvailable()
									.addAll(taskHandle.get().getAvailability()
											.get(0).getAvailable());
						}
					}
					quoteResponse.getQuote()
							.addAll(taskHandle.get().getQuote());
					quoteResponse.getSupplierException()
							.addAll(taskHandle.get().getSupplierException());
				}
			}

		} catch (InsufficientInformation e) {
			throw e;
		} catch (Exception e) {
			logger.log(Level.SEVERE, "A request to Avis has failed", e);

			SupplierException supplierException = new SupplierException();
			supplierException.setSupplier("http://www.avis.co.za");
			supplierException.setDetails(e.getMessage());
			quoteResponse.getSupplierException().add(supplierException);
		}

		SupplierQuoteResponse supplierQuoteResponse = new SupplierQuoteResponse();
		supplierQuoteResponse.setQuoteResponse(quoteResponse);
		return supplierQuoteResponse;
	}

	/**
	 * Rejects a request lacking the nested quote request, travel or required section, which later
	 * steps dereference without checks.
	 */
	private void checkPreConditions(AvisQuoteRequest request)
			throws ConflictingInformation, InsufficientInformation,
			MalformedAvailabilityRequest, SupplierPolicyViolated {
		logger.log(Level.FINE, "Checking pre-conditions");

		if (request.getSupplierQuoteRequest() == null
				|| request.getSupplierQuoteRequest().getQuoteRequest() == null
				|| request.getSupplierQuoteRequest().getQuoteRequest()
						.getTravel() == null
				|| request.getSupplierQuoteRequest().getQuoteRequest()
						.getTravel().getRequired() == null) {

			throw new InsufficientInformation(
					"Empty request (contains no vehicle requirement)",
					new com.dortanex.transit._2008a.suppliers.InsufficientInformation());
		}
	}

	/**
	 * Assumes the precondition check passed. The list is empty when no services are required.
	 */
	public List<ServiceAvailabilityGroup> createServiceAvailabilityGroups(
			SupplierQuoteRequest supplierQuoteRequest) {
		List<ServiceAvailabilityGroup> serviceAvailabilityGroups = new ArrayList<ServiceAvailabilityGroup>();
		for (Service service : supplierQuoteRequest.getQuoteRequest()
				.getTravel().getRequired().getService()) {
			ServiceAvailabilityGroup serviceAvailabilityGroup = new ServiceAvailabilityGroup();
			serviceAvailabilityGroup.setRequested(service);
			serviceAvailabilityGroups.add(serviceAvailabilityGroup);
		}

		return serviceAvailabilityGroups;
	}

	/**
	 * Asks the credentials manager for every login registered for the Avis supplier URI and the
	 * request's company.
	 */
	private FindAllLoginCredentialsResponse findAllLoginCredentials(
			AvisQuoteRequest request) {
		FindAllLoginCredentialsRequest findAllLoginCredentialsRequest = new FindAllLoginCredentialsRequest();
		findAllLoginCredentialsRequest.setSupplierInfo("http://www.avis.co.za");
		findAllLoginCredentialsRequest.setCorporateInfo(request
				.getSupplierQuoteRequest().getQuoteRequest().getCompany());
		return request.getCredentialsManager().findAllLoginCredentials(
				findAllLoginCredentialsRequest);
	}

	/**
	 * Non-vehicle-hire services return false. A vehicle-hire service with no provider returns
	 * true. With a provider set, it returns true only when the URI is exactly the Avis one, so a
	 * different supplier's URI returns false. A provider with a null or empty URI throws.
	 */
	public boolean checkIfAdapterSupportsService(Service service)
			throws InsufficientInformation {
		if (service instanceof VehicleHire) {
			VehicleBasedTransit vehicle = (VehicleBasedTransit) service;

			if (vehicle.getServiceProvider() != null) {
				if (vehicle.getServiceProvider().getUri() == null
						|| vehicle.getServiceProvider().getUri().equals("")) {
					throw new InsufficientInformation(
							"A service provider was specified without a URI "
									+ "as such Dortanex can not determine which service provider is being referred to",
							new com.dortanex.transit._2008a.suppliers.InsufficientInformation());
				}

				// only return true if Avis is specifically requested
				return "http://www.avis.co.za".equals(vehicle
						.getServiceProvider().getUri());

			} else {

				// if no supplier was specifically requested then we can't say
				return true;
			}
		}
		return false;
	}

	private static final Logger logger = Logger
			.getLogger(AvisAvailabilityController.class.getName());

}
