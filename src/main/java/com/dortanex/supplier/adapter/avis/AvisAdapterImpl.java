/*
 * Exposes the Avis car-hire adapter as a SOAP Supplier endpoint and hands each call to a
 * controller. Quote, booking and cancellation requests are each wrapped with the adapter's
 * collaborators (the Avis port, credential and persistence services, the executor and depot
 * lookup) into a per-call request object. The controllers and the executor are created once per
 * adapter and shared by every concurrent call. Collaborators without a default arrive through
 * setters, so they must be injected before the first call or the controllers receive null.
 */
package com.dortanex.supplier.adapter.avis;

import com.dortanex.supplier.adapter.avis.availability.AvisAvailabilityController;
import com.dortanex.supplier.adapter.avis.availability.AvisQuoteRequest;
import com.dortanex.supplier.adapter.avis.booking.AvisBookingRequest;
import com.dortanex.supplier.adapter.avis.booking.BookingController;
import com.dortanex.supplier.adapter.avis.cancellation.AvisCancelRequest;
import com.dortanex.supplier.adapter.avis.cancellation.AvisCancellationController;
import com.dortanex.supplier.adapter.avis.fleet.FleetDetailsProvider;
import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingCredentialManager;
import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.suppliers.SupplierBookingRequest;
import com.dortanex.transit._2008a.suppliers.SupplierBookingResponse;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationRequest;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationResponse;
import com.dortanex.transit._2008a.suppliers.SupplierModifyBookingRequest;
import com.dortanex.transit._2008a.suppliers.SupplierPaymentRequest;
import com.dortanex.transit._2008a.suppliers.SupplierPaymentResponse;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteRequest;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteResponse;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;
import com.dortanex.transit._2008a.supplierssoap.BookingExpired;
import com.dortanex.transit._2008a.supplierssoap.BookingNotFound;
import com.dortanex.transit._2008a.supplierssoap.ConflictingInformation;
import com.dortanex.transit._2008a.supplierssoap.InsufficientInformation;
import com.dortanex.transit._2008a.supplierssoap.MalformedAvailabilityRequest;
import com.dortanex.transit._2008a.supplierssoap.NotAuthorised;
import com.dortanex.transit._2008a.supplierssoap.QuoteExpired;
import com.dortanex.transit._2008a.supplierssoap.Supplier;
import com.dortanex.transit._2008a.supplierssoap.SupplierPolicyViolated;
import com.dortanex.transit._2008a.supplierssoap.TermsAndConditionsNotAccepted;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import javax.jws.WebService;

import za.co.avis.directconnect.AvisPortType;

@WebService(endpointInterface = "com.dortanex.transit._2008a.supplierssoap.Supplier")
public class AvisAdapterImpl implements Supplier {

	/**
	 * Builds a fresh AvisQuoteRequest per call, so the availability timeout is that class's
	 * default of 40000 ms because nothing here sets it.
	 */
	@Override
	public SupplierQuoteResponse provideQuote(
			SupplierQuoteRequest supplierQuoteRequest)
			throws ConflictingInformation, InsufficientInformation,
			MalformedAvailabilityRequest, SupplierPolicyViolated {

		return availabilityController.provideQuote(new AvisQuoteRequest(
				supplierQuoteRequest, avis, credentialsManager,
				executorService, fleetDetailsProvider, vehicleHireDepots));

	}

	@Override
	public SupplierBookingResponse modify(
			SupplierModifyBookingRequest supplierModifyBookingRequest)
			throws BookingExpired, BookingNotFound, InsufficientInformation,
			NotAuthorised, SupplierPolicyViolated,
			TermsAndConditionsNotAccepted {
		return null;
	}

	@Override
	public SupplierPaymentResponse pay(
			SupplierPaymentRequest supplierPaymentRequest) {
		return null;
	}

	/**
	 * Booking also needs persistence but, unlike quoting, no fleet details provider.
	 */
	@Override
	public SupplierBookingResponse book(
			SupplierBookingRequest supplierBookingRequest)
			throws InsufficientInformation, QuoteExpired,
			TermsAndConditionsNotAccepted {
		return bookingController.book(new AvisBookingRequest(
				supplierBookingRequest, avis, persistence, credentialsManager,
				executorService, vehicleHireDepots));
	}

	/**
	 * Cancellation is the only operation that passes the booking credential manager through.
	 */
	@Override
	public SupplierCancellationResponse cancel(
			SupplierCancellationRequest supplierCancellationRequest) {
		return cancellationController.cancel(new AvisCancelRequest(
				supplierCancellationRequest, avis, persistence,
				credentialsManager, bookingCredentialManager, executorService));
	}

	public void setCredentialsManager(CredentialsManager credentialsManager) {
		this.credentialsManager = credentialsManager;
	}

	public void setPersistence(Persistence persistence) {
		this.persistence = persistence;
	}

	public void setExecutorService(ExecutorService executorService) {
		this.executorService = executorService;
	}

	public void setAvis(AvisPortType avis) {
		this.avis = avis;
	}

	public BookingCredentialManager getBookingCredentialManager() {
		return bookingCredentialManager;
	}

	public void setBookingCredentialManager(
			BookingCredentialManager bookingCredentialManager) {
		this.bookingCredentialManager = bookingCredentialManager;
	}

	public FleetDetailsProvider getFleetDetailsProvider() {
		return fleetDetailsProvider;
	}

	public void setFleetDetailsProvider(FleetDetailsProvider fleetCache) {
		this.fleetDetailsProvider = fleetCache;
	}

	public ExecutorService getExecutorService() {
		return executorService;
	}

	public AvisPortType getAvis() {
		return avis;
	}

	public void setVehicleHireDepots(VehicleHireDepots vehicleHireDepots) {
		this.vehicleHireDepots = vehicleHireDepots;
	}

	/**
	 * Port to the Avis service, passed by reference into every per-call request and, from quotes,
	 * into every availability task, so one instance serves all concurrent calls.
	 */
	private AvisPortType avis;
	private CredentialsManager credentialsManager;
	private BookingCredentialManager bookingCredentialManager;
	private Persistence persistence;
	/**
	 * Defaults to an unbounded cached pool, so quote tasks get a thread each rather than queueing.
	 * Calling setExecutorService replaces it without shutting this one down.
	 */
	private ExecutorService executorService = Executors.newCachedThreadPool();

	private static Logger logger = Logger.getLogger(AvisAdapterImpl.class
			.getName());
	private VehicleHireDepots vehicleHireDepots;
	/**
	 * Created once and reused by all calls; the availability controller holds no instance state,
	 * so concurrent quotes share nothing through it.
	 */
	private AvisAvailabilityController availabilityController = new AvisAvailabilityController();
	private BookingController bookingController = new BookingController();
	private AvisCancellationController cancellationController = new AvisCancellationController();

	private FleetDetailsProvider fleetDetailsProvider;

}
