/*
 * Mutable holder that carries one supplier cancellation request together with the services needed
 * to carry it out: the Avis port, persistence, the two credential managers and an executor.
 * AvisCancellationController.cancel reads each field through the getters and sets none of them.
 */
package com.dortanex.supplier.adapter.avis.cancellation;

import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingCredentialManager;
import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationRequest;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;

import java.util.concurrent.ExecutorService;

import za.co.avis.directconnect.AvisPortType;

public class AvisCancelRequest {
	/**
	 * Its cancellation instructions decide which bookings are cancelled; the controller builds one
	 * task per instruction.
	 */
	private SupplierCancellationRequest supplierCancellationRequest;
	private AvisPortType avis;
	private BookingCredentialManager bookingCredentialManager;
	private CredentialsManager credentialManager;
	/**
	 * Runs the per-instruction tasks; the controller blocks in invokeAll on it until every task
	 * ends.
	 */
	private ExecutorService executorService;
	/**
	 * Source of the stored booking confirmations that supply the traveller surname and the
	 * reservation id.
	 */
	private Persistence persistence;

	/**
	 * Leaves every field null; the setters must fill them all before the object reaches the
	 * controller, which dereferences them without checks.
	 */
	public AvisCancelRequest() {
	}

	/**
	 * Arguments are stored through the setters in a different order from the parameter list, which
	 * has no effect since each setter only assigns its own field.
	 */
	public AvisCancelRequest(SupplierCancellationRequest supplierCancellationRequest, AvisPortType avis, Persistence persistence, CredentialsManager credentialManager,
			BookingCredentialManager bookingCredentialManager, ExecutorService executorService) {
		this.setSupplierCancellationRequest(supplierCancellationRequest);
		this.setAvis(avis);
		this.setBookingCredentialManager(bookingCredentialManager);
		this.setExecutorService(executorService);
		this.setPersistence(persistence);
		this.setCredentialManager(credentialManager);
	}

	public SupplierCancellationRequest getSupplierCancellationRequest() {
		return supplierCancellationRequest;
	}

	public void setSupplierCancellationRequest(SupplierCancellationRequest supplierCancellationRequest) {
		this.supplierCancellationRequest = supplierCancellationRequest;
	}

	public AvisPortType getAvis() {
		return avis;
	}

	public void setAvis(AvisPortType avis) {
		this.avis = avis;
	}

	public BookingCredentialManager getBookingCredentialManager() {
		return bookingCredentialManager;
	}

	public void setBookingCredentialManager(BookingCredentialManager bookingCredentialManager) {
		this.bookingCredentialManager = bookingCredentialManager;
	}

	public ExecutorService getExecutorService() {
		return executorService;
	}

	public void setExecutorService(ExecutorService executorService) {
		this.executorService = executorService;
	}

	public Persistence getPersistence() {
		return persistence;
	}

	public void setPersistence(Persistence persistence) {
		this.persistence = persistence;
	}

	public CredentialsManager getCredentialManager() {
		return credentialManager;
	}

	public void setCredentialManager(CredentialsManager credentialManager) {
		this.credentialManager = credentialManager;
	}
}
