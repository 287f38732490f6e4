// Stand-in for the platform's settlement event context producer factory (written from its callers).
package com.dortanex.integration.supplier.utilities.settlement;

public class EventContextProducerFactory {

	private static final EventContextProducerFactory instance = new EventContextProducerFactory();

	private final EventContextProducer producer = new EventContextProducer();

	public static EventContextProducerFactory getInstance() {
		return instance;
	}

	public EventContextProducer getEventContextProducer() {
		return producer;
	}
}
