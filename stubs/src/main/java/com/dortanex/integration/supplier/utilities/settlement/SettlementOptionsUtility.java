// Stand-in for the platform's settlement options utility (written from its callers).
package com.dortanex.integration.supplier.utilities.settlement;

import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.availability.PaymentIndicator;
import com.dortanex.transit._2008a.booking.Invoice;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The settlement options offered per client and supplier.
 */
public class SettlementOptionsUtility {

	/** Each option as {client, supplier, method}. */
	private final List<String[]> options = new ArrayList<String[]>();

	void add(String client, String supplier, String method) {
		options.add(new String[] { client, supplier, method });
	}

	/**
	 * The options offered to the client for the supplier's services; empty when there are none.
	 */
	public List<PaymentIndicator> getSettlementOptions(String client, String supplier, EventContext context) {
		List<PaymentIndicator> found = new ArrayList<PaymentIndicator>();
		for (String[] option : options) {
			if (option[0].equals(client) && option[1].equals(supplier)) {
				found.add(paymentIndicator(option[2]));
			}
		}
		return found;
	}

	/**
	 * Gives the invoice the settlement options of the booked quote.
	 */
	public void populateInvoiceSettlementDetails(Invoice invoice, List<PaymentIndicator> bookedOptions,
			List<Service> services, GregorianCalendar now) {
		for (PaymentIndicator booked : bookedOptions) {
			invoice.getSettlementOption().add(paymentIndicator(booked.getMethod()));
		}
	}

	private static PaymentIndicator paymentIndicator(String method) {
		PaymentIndicator paymentIndicator = new PaymentIndicator();
		paymentIndicator.setMethod(method);
		return paymentIndicator;
	}
}
