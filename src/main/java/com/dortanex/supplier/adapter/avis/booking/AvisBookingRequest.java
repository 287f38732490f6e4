/*
 * Bundles one supplier booking request with the services a booking run needs: the Avis port,
 * persistence, credentials manager, executor and depot service. BookingController.book reads each
 * of them through the getters, calling persistence, the depot service and the executor itself and
 * handing the port and credentials manager to every booking task. The six-argument constructor
 * routes through the setters, so the no-argument constructor followed by the setters yields the
 * same state. No value is checked for null here; a null persistence or executor fails with a
 * NullPointerException only once book calls it.
 */
package com.dortanex.supplier.adapter.avis.booking;

import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.suppliers.SupplierBookingRequest;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.util.concurrent.ExecutorService;

import za.co.avis.directconnect.AvisPortType;

public class AvisBookingRequest {


	/**
	 * Supplies the booking instructions, the quote ids to fetch and the existing itineraries that
	 * book passes to every task.
	 */
	private SupplierBookingRequest supplierBookingRequest;

	private AvisPortType avis;

	private Persistence persistence;

	private CredentialsManager credentialsManager;

	/**
	 * book blocks on invokeAll with this executor until every booking task has finished.
	 */
	private ExecutorService executorService;

	/**
	 * Given to LocationUtil to map each vehicle hire to supplier location codes; an empty mapping
	 * makes book skip that instruction.
	 */
	private VehicleHireDepots vehicleHireDepots;

	public AvisBookingRequest() {
	}

	public AvisBookingRequest(
			SupplierBookingRequest supplierBookingRequest,
			AvisPortType avis,
			Persistence persistence,
			CredentialsManager credentialsManager,
			ExecutorService executorService,
			VehicleHireDepots vehicleHireDepots
			) {
		this.setSupplierBookingRequest(supplierBookingRequest);
		this.setAvis(avis);
		this.setPersistence(persistence);
		this.setCredentialsManager(credentialsManager);
		this.setExecutorService(executorService);
		this.setVehicleHireDepots(vehicleHireDepots);
	}

	public SupplierBookingRequest getSupplierBookingRequest() {
		return supplierBookingRequest;
	}

	public void setSupplierBookingRequest(SupplierBookingRequest supplierBookingRequest) {
		this.supplierBookingRequest = supplierBookingRequest;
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

	public Persistence getPersistence() {
		return persistence;
	}

	public void setPersistence(Persistence persistence) {
		this.persistence = persistence;
	}

	public ExecutorService getExecutorService() {
		return executorService;
	}

	public void setExecutorService(ExecutorService executorService) {
		this.executorService = executorService;
	}

	public VehicleHireDepots getVehicleHireDepots() {
		return vehicleHireDepots;
	}

	public void setVehicleHireDepots(VehicleHireDepots vehicleHireDepots) {
		this.vehicleHireDepots = vehicleHireDepots;
	}

}
