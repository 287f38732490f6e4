// Stand-in for the platform's Persistence service: keeps quotes and booking confirmations in memory.
package standin;

import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingConfirmation;
import com.dortanex.transit._2008a.persistence.RetreiveQuotesRequest;
import com.dortanex.transit._2008a.persistence.RetreiveQuotesResponse;
import com.dortanex.transit._2008a.persistence.RetrieveBookingConfirmationRequest;
import com.dortanex.transit._2008a.persistence.RetrieveBookingConfirmationResponse;
import com.dortanex.transit._2008a.persistencesoap.BookingConfirmationNotFound;
import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.persistencesoap.QuoteNotFound;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PersistenceStandIn implements Persistence {

	private final Map<String, Quote> quotes = new ConcurrentHashMap<String, Quote>();
	private final Map<String, BookingConfirmation> bookingConfirmations = new ConcurrentHashMap<String, BookingConfirmation>();

	public void keep(Quote quote) {
		quotes.put(quote.getUri(), quote);
	}

	public void keep(BookingConfirmation bookingConfirmation) {
		bookingConfirmations.put(bookingConfirmation.getUri(), bookingConfirmation);
	}

	@Override
	public RetreiveQuotesResponse retrieveQuotes(RetreiveQuotesRequest request) throws QuoteNotFound {
		RetreiveQuotesResponse response = new RetreiveQuotesResponse();
		for (String id : request.getId()) {
			Quote quote = quotes.get(id);
			if (quote == null) {
				throw new QuoteNotFound("Quote not found: " + id, new com.dortanex.transit._2008a.persistence.QuoteNotFound());
			}
			response.getQuote().add(quote);
		}
		return response;
	}

	@Override
	public RetrieveBookingConfirmationResponse retrieveBookingConfirmation(RetrieveBookingConfirmationRequest request) throws BookingConfirmationNotFound {
		BookingConfirmation bookingConfirmation = bookingConfirmations.get(request.getBooking());
		if (bookingConfirmation == null) {
			com.dortanex.transit._2008a.persistence.BookingConfirmationNotFound faultInfo = new com.dortanex.transit._2008a.persistence.BookingConfirmationNotFound();
			faultInfo.setBooking(request.getBooking());
			throw new BookingConfirmationNotFound("Booking confirmation not found: " + request.getBooking(), faultInfo);
		}
		RetrieveBookingConfirmationResponse response = new RetrieveBookingConfirmationResponse();
		response.setBookingConfirmation(bookingConfirmation);
		return response;
	}
}
