/*
 * Callable that cancels one booking with Avis. call looks up the login credential registered for
 * the booking, builds an OTA vehicle cancel request from the surname, reservation id and that
 * credential, sends it through the port and converts the first element of the reply into a
 * CancellationResult. Any Exception on the way is caught and returned as a CancellationException
 * naming the booking, so the Future from the executor normally completes with a value.
 */
package com.dortanex.supplier.adapter.avis.cancellation;

import com.dortanex.supplier.adapter.avis.cancellation.util.RequestBuilder;
import com.dortanex.supplier.adapter.avis.cancellation.util.ResponseBuilder;
import com.dortanex.transit._2008a.bookingcredentialmanager.FindLoginCredentialForBookingRequest;
import com.dortanex.transit._2008a.bookingcredentialmanager.FindLoginCredentialForBookingResponse;
import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingCredentialManager;
import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingDoesNotExist;
import com.dortanex.transit._2008a.cancellation.CancellationException;
import com.dortanex.transit._2008a.cancellation.CancellationInstruction;
import com.dortanex.transit._2008a.cancellation.CancellationResult;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.opentravel.ota._2003._05.OTAVehCancelRS;

import za.co.avis.directconnect.AvisPortType;
import za.co.avis.directconnect.OTAVehCancelRes;
import za.co.avis.directconnect.OTAVehCancelResResponse;

public class ProcessCancellationInstructionTask implements Callable<CancellationResult> {
	private CancellationInstruction cancellationInstruction;
	private AvisPortType avis;
	private BookingCredentialManager bookingCredentialManager;
	private CredentialsManager credentialsManager;
	private String surname;
	/**
	 * The supplier reference stored in the booking confirmation, sent as the reservation to
	 * cancel.
	 */
	private String resId;
	
	public ProcessCancellationInstructionTask(CancellationInstruction cancellationInstruction, CredentialsManager credentialsManager, BookingCredentialManager bookingCredentialManager, AvisPortType avis, String surname, String resId) {
		this.cancellationInstruction = cancellationInstruction;
		this.credentialsManager = credentialsManager;
		this.bookingCredentialManager = bookingCredentialManager;
		this.avis = avis;
		this.surname= surname;
		this.resId = resId;
	}

	@Override
	public CancellationResult call() throws Exception {
		try {
			logger.log(Level.FINE, "Processing cancellation instruction");

			// A booking with no registered credential throws BookingDoesNotExist here, which the
			// catch below turns into a result.
			CredentialInfo credentialInfo = findLoginCredentialFromBooking(cancellationInstruction.getBooking()).getCredential();

			logger.log(Level.FINE, "Making cancellation");
			RequestBuilder requestBuilder = new RequestBuilder();
			OTAVehCancelRes.Request request = requestBuilder.createCancelRequest(surname, resId, credentialInfo);
			OTAVehCancelResResponse.OTAVehCancelResResult response = avis.otaVehCancelRes(request);
			// Only the first content element is read; an empty list or an element of another type
			// throws and is reported like any other failure.
			OTAVehCancelRS res = (OTAVehCancelRS) response.getContent().get(0);
			return ResponseBuilder.buildCancellationConfirmation(cancellationInstruction, res);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Avis cancellation process unsuccessful", e);
			CancellationException cex = new CancellationException();
			cex.setBooking(cancellationInstruction.getBooking());
			// Records the exception class and message, e.g. "BookingDoesNotExist: " followed by
			// its message, or by "null" when the message is null.
			cex.setDescription(e.getClass().getSimpleName() + ": " + e.getMessage());
			return cex;
		}
	}

	/**
	 * Sends only the booking URI; call uses the credential from the response.
	 */
	private FindLoginCredentialForBookingResponse findLoginCredentialFromBooking(String bookingConfirmation) throws BookingDoesNotExist {
		// Looks up the credential that is registered for the booking
		FindLoginCredentialForBookingRequest findLoginCredentialForBookingRequest = new FindLoginCredentialForBookingRequest();
		findLoginCredentialForBookingRequest.setBooking(bookingConfirmation);
		return bookingCredentialManager.findCredentialForBooking(findLoginCredentialForBookingRequest);
	}

	/**
	 * One logger shared by all tasks of this class.
	 */
	private static final Logger logger = Logger.getLogger(ProcessCancellationInstructionTask.class.getName());
}
