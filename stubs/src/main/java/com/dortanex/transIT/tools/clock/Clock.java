// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.clock;

import java.util.GregorianCalendar;

/**
 * Tells the current system time, as a new GregorianCalendar on each call.
 */
public class Clock {

    public <T> T getNow(Class<T> type) {
        return type.cast(new GregorianCalendar());
    }
}
