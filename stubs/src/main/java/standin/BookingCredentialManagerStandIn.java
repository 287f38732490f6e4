// Stand-in for the platform's BookingCredentialManager: booking -> booked quote -> its rate source credential.
package standin;

import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingConfirmation;
import com.dortanex.transit._2008a.bookingcredentialmanager.FindLoginCredentialForBookingRequest;
import com.dortanex.transit._2008a.bookingcredentialmanager.FindLoginCredentialForBookingResponse;
import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingCredentialManager;
import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingDoesNotExist;
import com.dortanex.transit._2008a.persistence.RetreiveQuotesRequest;
import com.dortanex.transit._2008a.persistence.RetrieveBookingConfirmationRequest;
import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.suppliers.credentials.FindLoginCredentialUsingIDRequest;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;

public class BookingCredentialManagerStandIn implements BookingCredentialManager {

	private final Persistence persistence;
	private final CredentialsManager credentialsManager;

	public BookingCredentialManagerStandIn(Persistence persistence, CredentialsManager credentialsManager) {
		this.persistence = persistence;
		this.credentialsManager = credentialsManager;
	}

	@Override
	public FindLoginCredentialForBookingResponse findCredentialForBooking(FindLoginCredentialForBookingRequest request) throws BookingDoesNotExist {
		try {
			RetrieveBookingConfirmationRequest bookingRequest = new RetrieveBookingConfirmationRequest();
			bookingRequest.setBooking(request.getBooking());
			BookingConfirmation booking = persistence.retrieveBookingConfirmation(bookingRequest).getBookingConfirmation();
			RetreiveQuotesRequest quotesRequest = new RetreiveQuotesRequest();
			quotesRequest.getId().add(booking.getBookedQuote().get(0));
			Quote quote = persistence.retrieveQuotes(quotesRequest).getQuote().get(0);
			FindLoginCredentialUsingIDRequest credentialRequest = new FindLoginCredentialUsingIDRequest();
			credentialRequest.setUri(quote.getRateSource().getCredential());
			FindLoginCredentialForBookingResponse response = new FindLoginCredentialForBookingResponse();
			response.setCredential(credentialsManager.findLoginCredentialUsingID(credentialRequest).getCredentialInfo());
			return response;
		} catch (Exception e) {
			throw new BookingDoesNotExist("No booking " + request.getBooking() + ": " + e.getMessage(), null);
		}
	}
}
