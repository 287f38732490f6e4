/*
 * Cancels a batch of supplier bookings in parallel. cancel first fetches the stored confirmation
 * of each distinct booking and takes from it the first operator's surname and the supplier
 * reference. It then builds one ProcessCancellationInstructionTask per instruction and runs them
 * all on the request's executor. Results come back in instruction order; a failing task yields a
 * CancellationException entry instead of failing the batch. A missing confirmation, a missing
 * traveller or an interruption aborts the whole call with a RuntimeException.
 */
package com.dortanex.supplier.adapter.avis.cancellation;

import com.dortanex.transit._2008a.booking.BookingConfirmation;
import com.dortanex.transit._2008a.cancellation.CancellationException;
import com.dortanex.transit._2008a.cancellation.CancellationInstruction;
import com.dortanex.transit._2008a.cancellation.CancellationResult;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.persistence.RetrieveBookingConfirmationRequest;
import com.dortanex.transit._2008a.persistence.RetrieveBookingConfirmationResponse;
import com.dortanex.transit._2008a.persistencesoap.BookingConfirmationNotFound;
import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AvisCancellationController {
	
	private static final Logger logger = Logger.getLogger(AvisCancellationController.class.getName());

	public SupplierCancellationResponse cancel(AvisCancelRequest request) {
		SupplierCancellationResponse response = new SupplierCancellationResponse();

		try {
			logger.log(Level.FINE, "Retrieving all booking information for cancellation request");
			List<CancellationInstruction> cancellationInstructions = request.getSupplierCancellationRequest().getCancellationInstruction();
			// All lookups happen before any task is built, so one unknown booking stops the
			// request before anything is sent to the supplier.
			Map<String, BookingConfirmation> bookingConfirmations = retrieveBookingConfirmations(cancellationInstructions, request.getPersistence());

			logger.log(Level.FINE, "Setting up parralel cancellation tasks");
			List<ProcessCancellationInstructionTask> tasks = new ArrayList<ProcessCancellationInstructionTask>();
			for (CancellationInstruction cancellationInstruction : cancellationInstructions) {
				// Instructions naming the same booking share one confirmation from the map.
				BookingConfirmation bookingConfirmation = bookingConfirmations.get(cancellationInstruction.getBooking());
				
				Person traveller = null;
				// Only the first service is inspected, and only when it is a VehicleHire; its
				// first operator is taken as the traveller whose surname goes into the cancel
				// request.
				if (bookingConfirmation.getService() != null && !bookingConfirmation.getService().isEmpty() &&
						bookingConfirmation.getService().get(0) instanceof VehicleHire) {
					VehicleHire vehicleHire = (VehicleHire) bookingConfirmation.getService().get(0);
					if (vehicleHire != null && vehicleHire.getVehicle() != null &&
							vehicleHire.getVehicle().getOperator() != null && !vehicleHire.getVehicle().getOperator().isEmpty()) {
						traveller = vehicleHire.getVehicle().getOperator().get(0);
					}
				}
				if (traveller == null) {
					throw new RuntimeException("No traveller available in booking confirmation for Avis vehicle cancellation request");
				}

				// The surname together with the stored supplier reference identifies the
				// reservation at the supplier.
				tasks.add(new ProcessCancellationInstructionTask(cancellationInstruction, request.getCredentialManager(), request.getBookingCredentialManager(), request.getAvis(), traveller.getName().getSurName(), bookingConfirmation.getSupplierReference()));
			}

			logger.log(Level.FINE, "Waiting for cancellation to complete");
			// invokeAll returns only after every task has finished, with the futures in the same
			// order as the tasks list.
			List<Future<CancellationResult>> taskHandles = request.getExecutorService().invokeAll(tasks);

			logger.log(Level.FINE, "Collecting results");
			for (Future<CancellationResult> result : taskHandles) {
				try {
					// The tasks catch their own Exceptions, so get mostly returns a result;
					// anything it does throw is recorded as a CancellationException that has a
					// description but no booking.
					response.getResult().add(result.get());
				} catch (Exception e) {
					CancellationException cex = new CancellationException();
					cex.setDescription(e.toString());
					System.out.println("EXCEPTION: " + cex.getDescription());
					response.getResult().add(cex);
				}
			}
			return response;
		} catch (InterruptedException e) {
			// Reached only when invokeAll is interrupted; an interrupt during get is caught per
			// result above.
			throw new RuntimeException("Cancellation process interrupted by shutdown or forceful termination", e);
		} catch (BookingConfirmationNotFound e) {
			// Uses the booking from the fault info when present, otherwise the exception text.
			String msg = "Missing booking confirmation: " + (e.getFaultInfo() != null ? e.getFaultInfo().getBooking() : e.toString());
			logger.log(Level.SEVERE, msg);
			throw new RuntimeException(msg);
		}
	}

	/**
	 * Maps each booking URI to its stored confirmation. A booking that persistence cannot find
	 * fails the lookup.
	 */
	private Map<String, BookingConfirmation> retrieveBookingConfirmations(Collection<CancellationInstruction> cancellationInstructions, Persistence persistence) throws BookingConfirmationNotFound {
		// The set removes duplicates, so three instructions for two bookings cause two persistence
		// calls.
		Set<String> bookingURIs = new HashSet<String>();
		for (CancellationInstruction cancellationInstruction : cancellationInstructions) {
			bookingURIs.add(cancellationInstruction.getBooking());
		}

		Map<String, BookingConfirmation> bookingConfirmationMap = new HashMap<String, BookingConfirmation>();
		for (String bookingURI : bookingURIs) {
			RetrieveBookingConfirmationRequest bookingConfirmationRequest = new RetrieveBookingConfirmationRequest();
			bookingConfirmationRequest.setBooking(bookingURI);
			logger.log(Level.FINER, "Retrieveing booking from persistence: " + bookingURI);
			// A booking that cannot be found fails the whole request
			RetrieveBookingConfirmationResponse bookingConfirmationResponse = persistence.retrieveBookingConfirmation(bookingConfirmationRequest);
			BookingConfirmation bookingConfirmation = bookingConfirmationResponse.getBookingConfirmation();
			bookingConfirmationMap.put(bookingURI, bookingConfirmation);
		}
		return bookingConfirmationMap;
	}
}
