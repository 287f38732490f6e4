/*
 * Carries one quote call's input and the adapter's collaborators to the availability controller,
 * plus the overall availability timeout. The adapter fills it through the full constructor; the
 * timeout keeps its default unless set.
 */
package com.dortanex.supplier.adapter.avis.availability;

import com.dortanex.supplier.adapter.avis.fleet.FleetDetailsProvider;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteRequest;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.util.concurrent.ExecutorService;

import za.co.avis.directconnect.AvisPortType;

public class AvisQuoteRequest {
	
	/**
	 * Leaves every collaborator null and the timeout at its default.
	 */
	public AvisQuoteRequest() {
		
	}
	
	/**
	 * Does not touch the timeout, so objects built here wait 40000 ms unless
	 * setAvailabilityTimeout is called.
	 */
	public AvisQuoteRequest(SupplierQuoteRequest supplierQuoteRequest, AvisPortType avis, 
			CredentialsManager credentialsManager, ExecutorService executorService,
			FleetDetailsProvider fleetDetailsProvider, VehicleHireDepots vehicleHireDepots) {
		
		setSupplierQuoteRequest(supplierQuoteRequest);
		setAvis(avis);
		setCredentialsManager(credentialsManager);
		setExecutorService(executorService);
		setFleetDetailsProvider(fleetDetailsProvider);
		setVehicleHireDepots(vehicleHireDepots);
		
	}
	
	public SupplierQuoteRequest getSupplierQuoteRequest() {
		return supplierQuoteRequest;
	}
	public void setSupplierQuoteRequest(SupplierQuoteRequest supplierQuoteRequest) {
		this.supplierQuoteRequest = supplierQuoteRequest;
	}
	public AvisPortType getAvis() {
		return avis;
	}
	public void setAvis(AvisPortType avis) {
		this.avis = avis;
	}
	public CredentialsManager getCredentialsManager() {
		return credentialsManager;
	}
	public void setCredentialsManager(CredentialsManager credentialsManager) {
		this.credentialsManager = credentialsManager;
	}
	public ExecutorService getExecutorService() {
		return executorService;
	}
	public void setExecutorService(ExecutorService executorService) {
		this.executorService = executorService;
	}
	public long getAvailabilityTimeout() {
		return availabilityTimeout;
	}
	public void setAvailabilityTimeout(long availabilityTimeout) {
		this.availabilityTimeout = availabilityTimeout;
	}

	private SupplierQuoteRequest supplierQuoteRequest;
	private AvisPortType avis;
	private CredentialsManager credentialsManager;
	private ExecutorService executorService;
	/**
	 * Milliseconds; it bounds the whole batch of availability tasks, not each task separately.
	 */
	private long availabilityTimeout = 40000;
	private FleetDetailsProvider fleetDetailsProvider;
	private VehicleHireDepots vehicleHireDepots;

	public FleetDetailsProvider getFleetDetailsProvider() {
		return fleetDetailsProvider;
	}

	public void setFleetDetailsProvider(FleetDetailsProvider fleetCache) {
		this.fleetDetailsProvider = fleetCache;
	}

	public void setVehicleHireDepots(VehicleHireDepots vehicleHireDepots) {
		this.vehicleHireDepots = vehicleHireDepots;
	}

	public VehicleHireDepots getVehicleHireDepots() {
		return vehicleHireDepots;
	}

}
