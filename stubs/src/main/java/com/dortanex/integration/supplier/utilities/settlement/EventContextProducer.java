// Stand-in for the platform's settlement event context producer (written from its callers).
package com.dortanex.integration.supplier.utilities.settlement;

import com.dortanex.transit._2008a.Service;

import java.util.Collection;
import java.util.GregorianCalendar;

public class EventContextProducer {

	/**
	 * The context of quoting the services at the given moment.
	 */
	public EventContext createQuoteEventContext(GregorianCalendar now, Collection<Service> services) {
		return new EventContext(now, services);
	}
}
