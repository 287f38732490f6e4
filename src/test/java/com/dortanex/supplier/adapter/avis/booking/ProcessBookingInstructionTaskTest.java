/*
 * Checks that ProcessBookingInstructionTask returns a BookingException, and makes no reservation,
 * when the driver has no phone, the quote URI is unknown or the quote has expired.
 */
package com.dortanex.supplier.adapter.avis.booking;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.transit._2008a.Itinerary;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingException;
import com.dortanex.transit._2008a.booking.BookingInstruction;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class ProcessBookingInstructionTaskTest {

	@Test
	public void noReservationIsAttemptedForAMissingPhoneAnExpiredOrAnUnknownQuote() throws Exception {
		Quote quote = new Quote();
		quote.setUri("uri:quote-1");
		quote.setExpiry(hoursFromNow(1));

		// Each call differs from a valid case in one thing only: first no telephone, then a URI
		// matching no quote, then an expiry moved an hour into the past.
		assertTrue(failure(quote, "uri:quote-1", false).contains("phone number"));
		assertTrue(failure(quote, "uri:quote-2", true).contains("Quote not found"));
		quote.setExpiry(hoursFromNow(-1));
		assertTrue(failure(quote, "uri:quote-1", true).contains("expired on"));
	}

	/** Books with no Avis port at all, so any attempt to reserve fails without a message. */
	private static String failure(Quote quote, String quoteUri, boolean telephone) throws Exception {
		BookingInstruction instruction = new BookingInstruction();
		instruction.setQuote(quoteUri);
		instruction.getServiceInformation().add(hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", telephone)));
		// The task gets a single JNB depot mapping and an empty itinerary list; the cast fails the
		// test if another result type comes back.
		return ((BookingException) new ProcessBookingInstructionTask(instruction, null, Collections.singletonList(quote), null,
				new ArrayList<Itinerary>(), Collections.singletonMap(DEPOT + "JNB", "JNB")).call()).getDescription();
	}
}
