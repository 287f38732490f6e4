/*
 * Makes one Avis reservation for a single booking instruction as a Callable run on the
 * controller's executor, returning a BookingResult instead of throwing for any Exception. call
 * finds the instruction's quote in the shared quote list, rejects expired quotes and instructions
 * without vehicle, operator or phone details, fetches login credentials from the quote's rate
 * source, builds an OTA vehicle reservation request and sends it through the Avis port. The first
 * OTAVehResRS in the reply decides the outcome: its errors are turned into an exception, otherwise
 * ResponseBuilder builds the confirmation. Every caught failure becomes a BookingException tagged
 * with the instruction's quote.
 */
package com.dortanex.supplier.adapter.avis.booking;

import com.dortanex.supplier.adapter.avis.booking.util.RequestBuilder;
import com.dortanex.supplier.adapter.avis.booking.util.ResponseBuilder;
import com.dortanex.supplier.adapter.avis.utilities.ExceptionUtility;
import com.dortanex.transIT.tools.contact.ContactPicker;
import com.dortanex.transIT.tools.contact.ContactPickerFactory;
import com.dortanex.transIT.tools.contact.NoSuitableCommunicationChannelFound;
import com.dortanex.transIT.tools.quote.QuoteExpiryCalculator;
import com.dortanex.transIT.tools.quote.QuoteExpiryCalculatorFactory;
import com.dortanex.transIT.tools.rendering.ObjectRenderer;
import com.dortanex.transIT.tools.rendering.ObjectRendererFactory;
import com.dortanex.transIT.tools.rendering.RenderingIntent;
import com.dortanex.transit._2008a.Itinerary;
import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingException;
import com.dortanex.transit._2008a.booking.BookingInstruction;
import com.dortanex.transit._2008a.booking.BookingResult;
import com.dortanex.transit._2008a.booking.servicesoap.QuoteHasExpired;
import com.dortanex.transit._2008a.contact.Telephone;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.persistencesoap.QuoteNotFound;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.suppliers.credentials.FindLoginCredentialUsingIDRequest;
import com.dortanex.transit._2008a.suppliers.credentials.FindLoginCredentialUsingIDResponse;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;
import com.dortanex.transit._2008a.supplierssoap.InsufficientInformation;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.opentravel.ota._2003._05.OTAVehResRS;

import za.co.avis.directconnect.AvisPortType;
import za.co.avis.directconnect.OTAVehRes;
import za.co.avis.directconnect.OTAVehResResponse;

public class ProcessBookingInstructionTask implements Callable<BookingResult>{

	private List<Quote> quotes;

	private BookingInstruction bookingInstruction;

	private AvisPortType avis;

	private CredentialsManager credentialsManager;

	public ProcessBookingInstructionTask(BookingInstruction bookingInstruction, AvisPortType avis,
			List<Quote> quotes, CredentialsManager credentialsManager, List<Itinerary> existing,
			Map<String, String> supplierCodesForLocation) {

		this.quotes = quotes;
		this.bookingInstruction = bookingInstruction;
		this.credentialsManager = credentialsManager;
		this.avis = avis;
		// Overwrites the empty list set by the field initializer, which runs before this body; a
		// null argument therefore leaves the field null.
		this.existingItineraries = existing;
		this.supplierCodesForLocation = supplierCodesForLocation;
	}

	@Override
	public BookingResult call() throws Exception {

		try {

			logger.log(Level.FINE, "Processing booking instruction for quote " + bookingInstruction.getQuote());

			// lookup quote
			Quote quote = this.getQuote(bookingInstruction.getQuote());
			try {
				// The quote is rendered only for logging, and the string is built even when FINE
				// is disabled because it is concatenated before log is called; any rendering
				// failure is logged and never stops the booking.
				ObjectRenderer<String> objectRenderer = ObjectRendererFactory
				.getInstance(String.class).getObjectRenderer();
				logger.log(Level.FINE, "rendering quote : " + objectRenderer.render(quote, RenderingIntent.Detail));
			} catch (Exception e) {
				logger.log(Level.FINE, "render wxception", e);
			}

			// check to see if quote expired.

			if(quoteExpiryCalculator.checkIfQuoteExpired(quote)) {
				String msg = "You can not book this quote (" + quote.getUri() + ") as it expired on "
				+ quote.getExpiry().toXMLFormat();
				// Caught by the outer handler, so the caller receives a BookingException whose
				// description is this message with the quote URI and expiry.
				throw new QuoteHasExpired(msg, new com.dortanex.transit._2008a.booking.service.QuoteHasExpired());
			}

			// CHECK to see if the information provided in the supplied objects is enough to book.
			checkIfSufficientInformation(this.bookingInstruction);

			// The credential looked up depends on the quote, so different quotes in one request
			// can book with different logins.
			FindLoginCredentialUsingIDResponse findLoginCredentialUsingIDResponse = findLoginCredentialUsingID(quote);
			CredentialInfo credentialInfo = findLoginCredentialUsingIDResponse.getCredentialInfo();

			logger.log(Level.FINE, "Making reservation");
			OTAVehRes.Request avisRequest = RequestBuilder.createBookingRequest(
					bookingInstruction, quote, credentialInfo, existingItineraries, supplierCodesForLocation);


			OTAVehResResponse.OTAVehResResult avisResult = avis.otaVehRes(avisRequest);
			OTAVehResRS response = null;

			// Content is a mixed list; nulls and other objects are skipped, and scanning stops at
			// the first OTAVehResRS, so any later one is ignored.
			for (Object o : avisResult.getContent()) {
				if (o == null) {
					continue;
				}
				if (o instanceof OTAVehResRS) {

					response = (OTAVehResRS) o;

					// A response carrying an Errors element counts as a failure even though the
					// call itself returned normally.
					if( response.getErrors() != null) {
						throw ExceptionUtility.createException(response.getErrors());
					} else {
						break;
					}
				}
			}

			// Covers a reply whose content holds no OTAVehResRS at all; it also ends up as a
			// BookingException.
			if (response == null) {
				throw new RuntimeException("OTAVehResRS not found in content list.");
			}

			// Avis call successful, constuct booking confirmation.
			return ResponseBuilder.buildBookingConfirmation(bookingInstruction, quote, response);

		} catch (Exception e) {

			logger.log(Level.SEVERE, "Avis booking process unsuccessful", e);

			BookingException bex = new BookingException();

			// A fresh random UUID gives every failure its own exception URI, even for repeated
			// failures of the same quote.
			bex.setUri("http://www.avis.co.za/booking/exception/" + UUID.randomUUID());

			bex.getBookedQuote().add(bookingInstruction.getQuote());
			bex.setDescription(e.getMessage());
			bex.setTravelArranger(bookingInstruction.getTravelArranger());

			return bex;
		}

	}

	/**
	 * The first loop confirms that every service is a VehicleHire before the second loop casts, so
	 * that cast cannot fail. Only the first operator of each vehicle is checked. It must have a
	 * primary Telephone contact.
	 */
	public void checkIfSufficientInformation(BookingInstruction bookingInstruction) throws InsufficientInformation {

		ContactPicker contactPicker = ContactPickerFactory.getInstance().getContactPicker();

		// check if there is only vehicles that needs to be booked.


		for (Service service : bookingInstruction.getServiceInformation()) {
			// An empty service list passes both loops without an exception.
			if( !(service instanceof VehicleHire)) {
				throw new InsufficientInformation("You must specifiy a vehicle to book Avis",
						new com.dortanex.transit._2008a.suppliers.InsufficientInformation());
			}
		}

		for (Service service : bookingInstruction.getServiceInformation()) {
			VehicleHire vehicleHire = (VehicleHire) service;

			if( vehicleHire.getVehicle().getOperator().size() == 0 ) {
				throw new InsufficientInformation("You must specify an operator for the vehicle in order to book Avis",
						new com.dortanex.transit._2008a.suppliers.InsufficientInformation());

			}
			Person operator = vehicleHire.getVehicle().getOperator().get(0);

			try {
			// The picked contact is discarded; the call serves only to prove that a primary
			// Telephone exists.
			contactPicker.pickPrimaryContact(operator.getContact(), Telephone.class,
					"http://en.wikipedia.org/wiki/Employment");
			} catch (NoSuitableCommunicationChannelFound noSuitableCommunicationChannelFound) {

				throw new InsufficientInformation("You must specify a phone number" + "Avis",
				new com.dortanex.transit._2008a.suppliers.InsufficientInformation());
			}
		}

	}

	private FindLoginCredentialUsingIDResponse findLoginCredentialUsingID(Quote quote) {
		FindLoginCredentialUsingIDRequest findLoginCredentialUsingIDRequest = new FindLoginCredentialUsingIDRequest();
		// The quote must carry a rate source, since its credential URI is the lookup key.
		findLoginCredentialUsingIDRequest.setUri(quote.getRateSource().getCredential());

		return credentialsManager.findLoginCredentialUsingID(findLoginCredentialUsingIDRequest);
	}

	/**
	 * Linear search by exact URI equality, so the first of duplicate URIs wins; a null quoteUri
	 * throws NullPointerException instead of QuoteNotFound.
	 */
	public Quote getQuote(String quoteUri) throws QuoteNotFound {

		logger.log(Level.FINE, "Performing local lookup for quote: " + quoteUri);

		for (Quote q : quotes) {
			if (quoteUri.equals(q.getUri())) {
				return q;
			}
		}

		throw new QuoteNotFound("Quote not found: " + quoteUri, new com.dortanex.transit._2008a.persistence.QuoteNotFound());
	}

	private List<Itinerary> existingItineraries = new ArrayList<Itinerary>();

	private VehicleHireDepots vehicleHireDepots;

	/**
	 * Location codes from LocationUtil, passed unchanged to RequestBuilder; the controller only
	 * creates tasks when this map is non-empty.
	 */
	private Map<String, String> supplierCodesForLocation;

	private static final Logger logger = Logger.getLogger(ProcessBookingInstructionTask.class.getName());

	/**
	 * Obtained from the factory once for each task, when the task is constructed.
	 */
	private QuoteExpiryCalculator quoteExpiryCalculator = QuoteExpiryCalculatorFactory.getInstance().getQuoteExpiryCalculator();
}
