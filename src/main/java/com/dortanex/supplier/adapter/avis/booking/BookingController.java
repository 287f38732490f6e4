/*
 * Books every instruction in a supplier booking request against Avis in parallel and collects the
 * results into one response. book first fetches all referenced quotes from persistence in a single
 * call built by createRetrieveQuotesRequest, then resolves supplier location codes per
 * instruction, creates one ProcessBookingInstructionTask for each instruction that has codes, and
 * runs them all on the shared executor. Results are gathered in task order, and a task failure
 * becomes a BookingException entry instead of aborting the response. An instruction without
 * location codes produces no result at all, so the response can hold fewer results than there are
 * instructions.
 */
package com.dortanex.supplier.adapter.avis.booking;

import com.dortanex.supplier.adapter.avis.utilities.LocationUtil;
import com.dortanex.transit._2008a.booking.BookingException;
import com.dortanex.transit._2008a.booking.BookingInstruction;
import com.dortanex.transit._2008a.booking.BookingResult;
import com.dortanex.transit._2008a.persistence.RetreiveQuotesRequest;
import com.dortanex.transit._2008a.persistence.RetreiveQuotesResponse;
import com.dortanex.transit._2008a.persistencesoap.QuoteNotFound;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.SupplierBookingRequest;
import com.dortanex.transit._2008a.suppliers.SupplierBookingResponse;
import com.dortanex.transit._2008a.supplierssoap.InsufficientInformation;
import com.dortanex.transit._2008a.supplierssoap.QuoteExpired;
import com.dortanex.transit._2008a.supplierssoap.TermsAndConditionsNotAccepted;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BookingController {

	private static final Logger logger = Logger.getLogger(BookingController.class.getName());

    public SupplierBookingResponse book(AvisBookingRequest request) throws InsufficientInformation,
            QuoteExpired, TermsAndConditionsNotAccepted {


        SupplierBookingResponse response = new SupplierBookingResponse();

        try {

            logger.log(Level.FINE, "Retrieving all quotes for booking request");
            RetreiveQuotesResponse retrieveQuotesResponse = request.getPersistence().retrieveQuotes(
                    createRetrieveQuotesRequest(request.getSupplierBookingRequest()));

            logger.log(Level.FINE, "Setting up parralel booking tasks");
            List<ProcessBookingInstructionTask> tasks = new ArrayList<ProcessBookingInstructionTask>();
            for (BookingInstruction bookingInstruction : request.getSupplierBookingRequest().getBookingInstruction()) {
                // Only the first service is looked at and cast to VehicleHire; a different first
                // service type throws ClassCastException, which neither catch below handles, so it
                // escapes book.
                Map<String, String> supplierCodeForLocation = LocationUtil.getSupplierCodeForLocation(
                		(VehicleHire) bookingInstruction.getServiceInformation().get(0),
                		request.getVehicleHireDepots());

                if (supplierCodeForLocation.isEmpty()) {
                    logger.fine("No supplier codes for location, cannot book");
                    continue;
                }

                // Every task receives the whole quote list and finds its own quote by URI, and all
                // tasks share the same existing-itinerary list.
                tasks.add(new ProcessBookingInstructionTask(
                        bookingInstruction, request.getAvis(), retrieveQuotesResponse
                        .getQuote(), request.getCredentialsManager(), request
                        .getSupplierBookingRequest().getExisting(), supplierCodeForLocation));
            }

            logger.log(Level.FINE, "Waiting for bookings to complete");
            // invokeAll returns only once every task is done, and its futures follow the order of
            // the task list, so results line up with the non-skipped instructions.
            List<Future<BookingResult>> taskHandles = request.getExecutorService().invokeAll(tasks);

            logger.log(Level.FINE, "Collecting results");
            for (Future<BookingResult> result : taskHandles) {
                try {
                    response.getBookingResult().add(result.get());
                } catch (Exception e) {
                	// Reached when a future holds an exception or was cancelled; the
                	// BookingException carries only the message, without the URI or quote that the
                	// task's own error result sets.
                	BookingException bex = new BookingException();
                	// Create a BookingException
                	bex.setDescription(e.getMessage());
                    response.getBookingResult().add(bex);
                }
            }

            return response;

        } catch (QuoteNotFound e) {
            // A quote missing from persistence aborts the whole booking before any task is
            // created.
            throw new RuntimeException("One or more quotes have gone missing: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            throw new RuntimeException("Booking process interrupted by shutdown or forceful termination", e);
        }

    }

	/**
	 * Adds one id per instruction in instruction order, keeping duplicates; an empty instruction
	 * list yields a request with no ids.
	 */
	public RetreiveQuotesRequest createRetrieveQuotesRequest(SupplierBookingRequest supplierBookingRequest) {

		RetreiveQuotesRequest rqr = new RetreiveQuotesRequest();

		// Extract all quote Ids from booking instructions.
		for (BookingInstruction bi : supplierBookingRequest.getBookingInstruction()) {
			rqr.getId().add(bi.getQuote());
		}

		return rqr;
	}

}
