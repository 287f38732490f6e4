// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.quote;

import com.dortanex.transIT.tools.clock.ClockFactory;
import com.dortanex.transit._2008a.availability.Quote;

import java.util.GregorianCalendar;

/**
 * Tells whether a quote has expired.
 */
public class QuoteExpiryCalculator {

    /**
     * True when the quote's expiry lies before now; a quote without expiry never expires.
     */
    public boolean checkIfQuoteExpired(Quote quote) {
        if (quote.getExpiry() == null) {
            return false;
        }
        GregorianCalendar now = ClockFactory.getClock().getNow(GregorianCalendar.class);
        return quote.getExpiry().toGregorianCalendar().getTimeInMillis() < now.getTimeInMillis();
    }
}
