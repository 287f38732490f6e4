/*
 * Runs end-to-end tests. Before any test runs, a separate JVM starts standin.Launcher with the
 * supplier on port 18180 and the Avis side on 18181, and a JAX-WS client port for the Supplier
 * service is built from the served WSDL. Each test then calls provideQuote, book or cancel over
 * SOAP, and the booking and cancellation tests get a quote first through the book helper. All
 * tests share the static client, so they depend on the one process started in start and ended in
 * stop.
 */
package com.dortanex.supplier.adapter.avis;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.availability.QuoteResponse;
import com.dortanex.transit._2008a.booking.BookingConfirmation;
import com.dortanex.transit._2008a.booking.BookingInstruction;
import com.dortanex.transit._2008a.booking.BookingResult;
import com.dortanex.transit._2008a.booking.Order;
import com.dortanex.transit._2008a.cancellation.CancellationConfirmation;
import com.dortanex.transit._2008a.cancellation.CancellationException;
import com.dortanex.transit._2008a.cancellation.CancellationInstruction;
import com.dortanex.transit._2008a.cancellation.CancellationResult;
import com.dortanex.transit._2008a.payment.FixedCost;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.SupplierBookingRequest;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationRequest;
import com.dortanex.transit._2008a.supplierssoap.Supplier;

import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program as the README does and runs each job over SOAP against the stand-ins.
 */
public class SupplierJobsTest {

	private static Process launcher;
	private static Supplier supplier;

	@BeforeClass
	public static void start() throws Exception {
		// The dependency classpath is read from target/classpath.txt and trimmed so that a
		// trailing newline does not spoil the last entry; target/classes comes first.
		String classpath = "target/classes" + File.pathSeparator + new String(Files.readAllBytes(Paths.get("target/classpath.txt"))).trim();
		// The child JVM comes from the same java.home as the test run, and its combined output
		// goes to target/launcher.log.
		launcher = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classpath,
				"-Dsupplier.port=18180", "-Davis.port=18181", "standin.Launcher")
				.redirectErrorStream(true).redirectOutput(new File("target/launcher.log")).start();
		// Polls up to 120 times, sleeping 500 ms after each failed WSDL fetch, which gives the
		// server about a minute to start; if it never answers, supplier stays null.
		for (int i = 0; i < 120 && supplier == null; i++) {
			try {
				supplier = javax.xml.ws.Service.create(new URL("http://localhost:18180/supplier?wsdl"),
						new QName("http://osgi.avis.adapter.supplier.dortanex.com/", "ComponentService")).getPort(Supplier.class);
			} catch (Exception e) {
				Thread.sleep(500);
			}
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		// waitFor after destroy lets the child process exit before the test run ends.
		launcher.destroy();
		launcher.waitFor();
	}

	@Test
	public void startsAndServesSupplier() {
		assertNotNull("the Supplier WSDL is served", supplier);
	}

	@Test
	public void quoteComputesCostsFromTheAvisRates() throws Exception {
		// Three days from the airport depot in region ZA0, and one from a place without Avis.
		QuoteResponse response = supplier.provideQuote(quoteRequest(
				hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", false)),
				hire("http://en.wikipedia.org/wiki/Polokwane", "http://en.wikipedia.org/wiki/Polokwane", 100, 72, person("Dlamini", false))))
				.getQuoteResponse();

		// All three quotes come from the first hire. The second location has no depot, so its
		// availability group, second in request order, is empty and adds no quote.
		assertEquals(3, response.getQuote().size());
		assertEquals(3, response.getAvailability().get(0).getAvailable().size());
		assertTrue(response.getAvailability().get(1).getAvailable().isEmpty());
		// Cost component 0 is the rental charge: 320.00 times 3 is 960.00, and adding 134.40 of
		// tax gives 1094.40.
		FixedCost rental = (FixedCost) quoteFor(response, "EDMN").getCostComponent().get(0);
		// 3 days at 320.00 plus 14% tax.
		assertEquals(new BigDecimal("1094.40"), rental.getCost().getAmount());
	}

	@Test
	public void bookConfirmsTheReservation() throws Exception {
		BookingResult result = book("Mokoena");

		assertTrue(result instanceof BookingConfirmation);
		BookingConfirmation confirmation = (BookingConfirmation) result;
		// The supplier reference also serves as the invoice number, and the invoice total matches
		// the quoted 1094.40.
		assertTrue(confirmation.getSupplierReference().startsWith("ZA"));
		assertEquals(confirmation.getSupplierReference(), confirmation.getInvoice().getSupplierInvoiceNumber());
		assertEquals(new BigDecimal("1094.40"), confirmation.getInvoice().getTotal().getCost().getAmount());
	}

	@Test
	public void cancelConfirmsOnceOnly() throws Exception {
		BookingConfirmation booking = (BookingConfirmation) book("Naidoo");
		SupplierCancellationRequest request = new SupplierCancellationRequest();
		CancellationInstruction instruction = new CancellationInstruction();
		instruction.setBooking(booking.getUri());
		request.getCancellationInstruction().add(instruction);

		CancellationResult first = supplier.cancel(request).getResult().get(0);
		// The same request is sent twice so the second cancellation can be checked for refusal;
		// the cast fails the test if the booking is confirmed as cancelled again.
		CancellationResult second = supplier.cancel(request).getResult().get(0);

		assertTrue(first instanceof CancellationConfirmation);
		assertTrue(((CancellationConfirmation) first).getSupplierReference().startsWith("CX"));
		assertTrue(((CancellationException) second).getDescription().contains("already cancelled"));
		instruction.setBooking("http://www.avis.co.za/booking/confirmation/never-made");
		try {
			supplier.cancel(request);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("Missing booking confirmation"));
		}
	}

	private static BookingResult book(String surname) throws Exception {
		QuoteResponse quotes = supplier.provideQuote(quoteRequest(hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person(surname, true)))).getQuoteResponse();
		Quote quote = quoteFor(quotes, "EDMN");
		VehicleHire hire = (VehicleHire) quote.getService().get(0).getValue();
		// Adds a person with a business telephone as operator of the quoted hire, since a booking
		// without a phone number is refused.
		hire.getVehicle().getOperator().add(person(surname, true));
		BookingInstruction instruction = new BookingInstruction();
		instruction.setQuote(quote.getUri());
		instruction.getServiceInformation().add(hire);
		Order order = new Order();
		order.setCompany(ACME);
		order.setOrderNumber("PO-1001");
		instruction.setOrder(order);
		SupplierBookingRequest request = new SupplierBookingRequest();
		request.getBookingInstruction().add(instruction);
		return supplier.book(request).getBookingResult().get(0);
	}

	/**
	 * Returns the first quote whose first service is a car hire with the given provider-specific
	 * class; if none matches, the test fails naming the code.
	 */
	private static Quote quoteFor(QuoteResponse response, String sipp) {
		for (Quote quote : response.getQuote()) {
			Service service = quote.getService().get(0).getValue();
			if (sipp.equals(((com.dortanex.transit._2008a.rental.Car) ((VehicleHire) service).getVehicle()).getClazz().getProviderSpecificClass())) {
				return quote;
			}
		}
		throw new AssertionError("no quote for " + sipp);
	}
}
