/*
 * Builds the booking confirmation returned for a reservation made with the supplier, from the
 * client's booking instruction, the quote that was booked and the OTA reservation response. The
 * confirmation id in the response is reused as the supplier reference, as every service's
 * confirmation number and as the invoice number. The invoice gets a settle-by time from
 * buildSettleBy, its total from the quote's fixed cost, and further settlement details from a
 * settlement options utility. That utility is loaded once from a classpath mapping and kept in a
 * static field shared by all calls. The remaining private helpers sum and wrap cost amounts.
 */
package com.dortanex.supplier.adapter.avis.booking.util;

import com.dortanex.integration.supplier.utilities.settlement.SettlementOptionsUtility;
import com.dortanex.integration.supplier.utilities.settlement.SettlementOptionsUtilityFactory;
import com.dortanex.transIT.tools.clock.ClockFactory;
import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingConfirmation;
import com.dortanex.transit._2008a.booking.BookingInstruction;
import com.dortanex.transit._2008a.booking.Invoice;
import com.dortanex.transit._2008a.booking.SettlementStatus;
import com.dortanex.transit._2008a.payment.Cost;
import com.dortanex.transit._2008a.payment.CostComponent;
import com.dortanex.transit._2008a.payment.FixedCost;
import com.dortanex.transit._2008a.time.BoundedTimeFrame;
import com.dortanex.transit._2008a.time.DatePoint;
import com.dortanex.transit._2008a.time.DateTimePoint;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.opentravel.ota._2003._05.OTAVehResRS;

public class ResponseBuilder {
	/**
	 * Shared by every buildSettleBy call to turn the computed GregorianCalendar into an
	 * XMLGregorianCalendar; it is created once when the class loads.
	 */
	private static DatatypeFactory datatypeFactory;
	static {
		try {
			datatypeFactory = DatatypeFactory.newInstance();
		} catch (Exception e) {
			// If this happens, Java is not working properly
			throw new RuntimeException();
		}
	}

	/**
	 * Null until the first buildBookingConfirmation call reads the mapping resource; later calls
	 * reuse it, and volatile makes the assigned reference visible to other threads.
	 */
	private static volatile SettlementOptionsUtility settlementOptionsUtility;

	/**
	 * Callers must pass a response whose reservation core, segment and ConfID are all present,
	 * since the id is read through that chain without checks.
	 */
	public static BookingConfirmation buildBookingConfirmation(BookingInstruction bookingInstruction, Quote bookedQuote, OTAVehResRS res) {
		BookingConfirmation bookingConfirmation = new BookingConfirmation();
		// Each call mints a fresh random UUID, so two confirmations for the same reservation never
		// share a URI.
		bookingConfirmation.setUri("http://www.avis.co.za/booking/confirmation/" + UUID.randomUUID());

		String resIDValue = res.getVehResRSCore().getVehReservation().getVehSegmentCore().getConfID().getID();
		
		bookingConfirmation.setSupplierReference(resIDValue);

		bookingConfirmation.getBookedQuote().add(bookedQuote.getUri());

		// Create the contract based on the supplier's response
		List<Service> services = bookingInstruction.getServiceInformation();
		for (Service service : services) {
			// Every service carries the single reservation id as its
			// confirmation number
			service.setId(null);
			service.setServiceProviderConfirmationNumber(resIDValue);
		}
		bookingConfirmation.getService().addAll(services);

		bookingConfirmation.getConveyedSpecialInstruction().addAll(bookingInstruction.getSpecialInstruction());

		Invoice invoice = new Invoice();
		invoice.setSupplierInvoiceNumber(resIDValue);
		invoice.setClientOrder(bookingInstruction.getOrder());
		// The settle-by time is measured from a new default GregorianCalendar, the current system
		// time, while the settlement details below use the clock factory's time.
		invoice.setSettleBy(buildSettleBy(services, new GregorianCalendar()));
		invoice.setSettlementStatus(SettlementStatus.UNSETTLED);
		invoice.setSource("http://www.avis.co.za");
		invoice.setUri("http://www.avis.co.za/invoice/" + UUID.randomUUID());

		// The fixed cost component of the quote becomes the invoice total
		if (bookedQuote.getCostComponent() != null && bookedQuote.getCostComponent().isEmpty() == false) {
			// Every matching FixedCost overwrites the previous one, so the last match in the quote
			// wins; with no match the invoice total stays unset.
			for (CostComponent costComponent : bookedQuote.getCostComponent()) {
				if (costComponent instanceof FixedCost) {
					FixedCost fixedCost = (FixedCost) costComponent;
					if (fixedCost.getClassification().equals("http://en.wikipedia.org/wiki/Fixed_cost")) {
						invoice.setTotal(fixedCost);
					}
				}
			}
		}
		
		GregorianCalendar now = ClockFactory.getClock().getNow(GregorianCalendar.class);
		// Loaded on first use; if loading fails it is rethrown as a RuntimeException and the field
		// stays null, so the next call tries again.
		if (settlementOptionsUtility == null) {
			try (InputStream settlementOptions = ResponseBuilder.class.getClassLoader().getResourceAsStream("mappings/settlementOptions.xml")) {
				settlementOptionsUtility = SettlementOptionsUtilityFactory.getInstance().getSettlementOptionsUtility(settlementOptions);
			} catch (Exception e) {
				throw new RuntimeException("Failed to initialise settlement options", e);
			}
		}
		try {
			// Receives the invoice already holding settle-by, status and total, together with the
			// quote's settlement option; any failure here aborts the whole confirmation.
			settlementOptionsUtility.populateInvoiceSettlementDetails(invoice, bookedQuote.getSettlementOption(), bookingInstruction.getServiceInformation(), now);
		} catch (Exception e) {
			throw new RuntimeException("Failed to determine settlement options for this booking", e);
		}

		bookingConfirmation.setInvoice(invoice);

		bookingConfirmation.setTravelArranger(bookingInstruction.getTravelArranger());
		
		return bookingConfirmation;
	}

	/**
	 * Adds the two amounts, treating a null Cost as zero, and rounds half up to two places, e.g.
	 * 100.00 and 15.005 give 115.005, returned as 115.01.
	 */
	private static BigDecimal calculateTotalCostOfComponents(Cost baseCost, Cost vat) {
		BigDecimal totalCost = new BigDecimal("0.0");
		if (baseCost != null) {
			totalCost = totalCost.add(baseCost.getAmount());
		}
		if (vat != null) {
			totalCost = totalCost.add(vat.getAmount());
		}
		return totalCost.setScale(2, RoundingMode.HALF_UP);
	}

	/**
	 * Wraps one amount, tagged with its currency and classification, in a Cost inside a new
	 * FixedCost.
	 */
	private static FixedCost createFixedCost(BigDecimal amount, String currencyCode, String costClassification) {
		FixedCost fixedCost = new FixedCost();
		Cost baseCost = new Cost();
		baseCost.setCurrency(currencyCode);
		baseCost.setAmount(amount);
		baseCost.setCostComponentType(costClassification);
		fixedCost.setCost(baseCost);
		return fixedCost;
	}

	/**
	 * Returns a new Cost with the given currency, classification and amount; no invoice is read or
	 * changed.
	 */
	private static Cost addCostToInvoice(String currency, String costClassification, BigDecimal amount) {
		Cost cost = new Cost();
		cost.setCurrency(currency);
		cost.setCostComponentType(costClassification);
		cost.setAmount(amount);
		return cost;
	}

	/**
	 * Returns bookingTime plus 24 hours, 2 hours or 15 minutes, depending on how far ahead of
	 * bookingTime the earliest commencing service starts. Every service must have a
	 * BoundedTimeFrame whose commencement is a DateTimePoint or a DatePoint.
	 */
	public static XMLGregorianCalendar buildSettleBy(Collection<Service> arrangedServices, GregorianCalendar bookingTime) {
		Service first = null;
		XMLGregorianCalendar firstCommence = null;
		XMLGregorianCalendar serviceCommence;
		for (Service service : arrangedServices) {
			if (!(service.getTimeFrame() instanceof BoundedTimeFrame)) {
				throw new RuntimeException("Unable to calculate invoice settlement date for services which do not have a BoundedTimeFrame");
			}
			BoundedTimeFrame serviceTimeFrame = (BoundedTimeFrame) service.getTimeFrame();

			if (serviceTimeFrame.getCommence() instanceof DateTimePoint) {
				serviceCommence = ((DateTimePoint) (serviceTimeFrame.getCommence())).getDateTime();
			} else if (serviceTimeFrame.getCommence() instanceof DatePoint) {
				serviceCommence = ((DatePoint) (serviceTimeFrame.getCommence())).getDate();
			} else {
				serviceCommence = null;
			}

			// Keep the service that commences earliest
			if (first == null || serviceCommence.compare(firstCommence) == DatatypeConstants.LESSER) {
				first = service;
				firstCommence = serviceCommence;
			}
		}

		// Example: booked at 10:00 with the earliest service at 13:00 the same day gives 3 hours,
		// above 2 but not above 72, so the result is 12:00.
		long deltaMS = firstCommence.toGregorianCalendar().getTimeInMillis() - bookingTime.getTimeInMillis();
		// If the booking is in advance by more than 72 hours then the booking
		// must be settled within 24 hours, if by more than 2 hours within
		// 2 hours, else within 15 minutes
		if (deltaMS > (1000 * 60 * 60 * 72)) {
			// Cloning leaves the caller's calendar unchanged in every branch.
			GregorianCalendar settleTime = (GregorianCalendar) bookingTime.clone();
			settleTime.add(GregorianCalendar.HOUR_OF_DAY, 24);
			return datatypeFactory.newXMLGregorianCalendar(settleTime);
		} else if (deltaMS > (1000 * 60 * 60 * 2)) {
			GregorianCalendar settleTime = (GregorianCalendar) bookingTime.clone();
			settleTime.add(GregorianCalendar.HOUR_OF_DAY, 2);
			return datatypeFactory.newXMLGregorianCalendar(settleTime);
		} else {
			GregorianCalendar settleTime = (GregorianCalendar) bookingTime.clone();
			settleTime.add(GregorianCalendar.MINUTE, 15);
			return datatypeFactory.newXMLGregorianCalendar(settleTime);
		}
	}
}
