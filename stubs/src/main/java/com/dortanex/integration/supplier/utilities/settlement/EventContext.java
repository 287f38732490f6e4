// Stand-in for the platform's settlement event context (written from its callers).
package com.dortanex.integration.supplier.utilities.settlement;

import com.dortanex.transit._2008a.Service;

import java.util.Collection;
import java.util.GregorianCalendar;

/**
 * The moment of an event and the services it concerns.
 */
public class EventContext {

	private final GregorianCalendar now;
	private final Collection<Service> services;

	EventContext(GregorianCalendar now, Collection<Service> services) {
		this.now = now;
		this.services = services;
	}

	public GregorianCalendar getNow() {
		return now;
	}

	public Collection<Service> getServices() {
		return services;
	}
}
