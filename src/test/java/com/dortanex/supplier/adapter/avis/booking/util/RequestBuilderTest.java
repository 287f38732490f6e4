/*
 * Tests the static booking RequestBuilder, which turns a booking instruction and its quote into an
 * OTAVehResRQ. The asserts cover which rate qualifier is sent, how the ticket number is formed
 * from the order and the cost centre, and when an earlier flight adds arrival details. Hires come
 * from instruction, which fixes the EDMN car class and a driver with a telephone. The request
 * helper calls the builder with a fixed quote rate code and an empty POS credential.
 */
package com.dortanex.supplier.adapter.avis.booking.util;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.transit._2008a.IndustryIdentifier;
import com.dortanex.transit._2008a.Itinerary;
import com.dortanex.transit._2008a.ServiceProvider;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingInstruction;
import com.dortanex.transit._2008a.booking.Order;
import com.dortanex.transit._2008a.corporate.CompanyCostAllocation;
import com.dortanex.transit._2008a.corporate.PaymentResponsibility;
import com.dortanex.transit._2008a.entities.LoyaltyProgram;
import com.dortanex.transit._2008a.flight.Airport;
import com.dortanex.transit._2008a.flight.Flight;
import com.dortanex.transit._2008a.payment.RateSource;
import com.dortanex.transit._2008a.rental.Car;
import com.dortanex.transit._2008a.rental.CarClass;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.time.BoundedTimeFrame;
import com.dortanex.transit._2008a.time.DateTimePoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;
import org.opentravel.ota._2003._05.OTAVehResRQ;
import org.opentravel.ota._2003._05.POSType;
import org.opentravel.ota._2003._05.RateQualifierType;
import org.opentravel.ota._2003._05.VehicleArrivalDetailsType;

public class RequestBuilderTest {

	private final Map<String, String> codes = new HashMap<String, String>();

	/**
	 * The JNB and CPT depot URIs map to their location codes, so both ends of the one-way hire
	 * resolve.
	 */
	public RequestBuilderTest() {
		codes.put(DEPOT + "JNB", "JNB");
		codes.put(DEPOT + "CPT", "CPT");
	}

	@Test
	public void theQuotesRateCodeOrTheCompanysDiscountNumberIsTheRateQualifier() throws Exception {
		BookingInstruction acme = instruction(ACME, "PO-1");
		BookingInstruction globex = instruction("http://www.globex.co.za", "PO-1");
		Quote quote = quote("http://www.avis.co.za/RateQualifier/RateCategory/ABC/X/7");
		LoyaltyProgram awd = new LoyaltyProgram();
		awd.setProvider("http://en.wikipedia.org/wiki/Avis#AWD");
		awd.setLoyaltyNumber("AWD42");
		quote.getRateSource().getLoyaltyProgramMembership().add(awd);

		// For ACME, the rate code ending ABC/X/7 gives qualifier ABC and category 7, and the
		// quote's loyalty number AWD42 becomes the discount number.
		RateQualifierType fromQuote = RequestBuilder.createVehicleReservationRQCoreType(acme, quote, codes).getRateQualifier();
		// The same quote sent for the other company still yields that company's discount number
		// D123456 and category 6, so the company setting wins over the quote.
		RateQualifierType fromCompany = RequestBuilder.createVehicleReservationRQCoreType(globex, quote, codes).getRateQualifier();

		assertEquals("ABC", fromQuote.getRateQualifier());
		assertEquals("7", fromQuote.getRateCategory());
		assertEquals("AWD42", fromQuote.getCorpDiscountNmbr());
		assertEquals("D123456", fromCompany.getCorpDiscountNmbr());
		assertEquals("6", fromCompany.getRateCategory());
	}

	@Test
	public void theTicketNumberIsOrderAndCostCentreCutTo15() throws Exception {
		BookingInstruction instruction = instruction(ACME, "ORD123");
		CompanyCostAllocation allocation = new CompanyCostAllocation();
		allocation.setPaymentResponsibility(new PaymentResponsibility());
		allocation.getPaymentResponsibility().setName("Sales");
		instruction.setCostAllocation(allocation);
		// ORD123, then cc, then Sales makes 13 characters, which is within the limit.
		assertEquals("ORD123ccSales", request(instruction, Collections.<Itinerary>emptyList()).getVehResRQInfo().getRentalPaymentPref().get(0).getMiscChargeOrder().getTicketNumber());

		allocation.getPaymentResponsibility().setName("Marketing and Sales");
		// ORD123ccMarketing and Sales is 27 characters, and cutting it to 15 keeps
		// ORD123ccMarketi.
		assertEquals("ORD123ccMarketi", request(instruction, Collections.<Itinerary>emptyList()).getVehResRQInfo().getRentalPaymentPref().get(0).getMiscChargeOrder().getTicketNumber());
	}

	@Test
	public void aFlightLandingAtThePickUpWithinTheHourGivesArrivalDetails() throws Exception {
		// One way from JNB to CPT: the flight lands where the car is picked up.
		BookingInstruction oneWay = instruction(ACME, "PO-1");
		((VehicleHire) oneWay.getServiceInformation().get(0)).setTo(location(DEPOT + "CPT"));
		// The flight lands at the pick-up airport 30 minutes before the pick-up, so arrival
		// details are filled in.
		Itinerary arriving = flightLandingAtJNB("-PT30M");
		OTAVehResRQ justBefore = request(oneWay, Collections.singletonList(arriving));
		// This request uses a return hire and a flight landing three hours early, and it gets no
		// arrival details.
		OTAVehResRQ longBefore = request(instruction(ACME, "PO-1"), Collections.singletonList(flightLandingAtJNB("-PT3H")));

		VehicleArrivalDetailsType arrival = justBefore.getVehResRQInfo().getArrivalDetails();
		// Flight number SA1234 goes out as 1234, with SA from the IATA identifier as marketing
		// company and transportation code 14; the itinerary's own flight number is left unchanged.
		assertEquals("1234", arrival.getNumber());
		assertEquals("SA1234", ((Flight) arriving.getService().get(0)).getNumber());
		assertEquals("SA", arrival.getMarketingCompany().getCode());
		assertEquals("14", arrival.getTransportationCode());
		assertNull(longBefore.getVehResRQInfo().getArrivalDetails());
	}

	private OTAVehResRQ request(BookingInstruction instruction, List<Itinerary> existing) {
		CredentialInfo credential = new CredentialInfo();
		credential.setCredential(new POSType());
		// Every request uses rate code STD/1, and the first content element is a JAXBElement
		// wrapping the OTAVehResRQ.
		return (OTAVehResRQ) ((JAXBElement<?>) RequestBuilder.createBookingRequest(instruction, quote("STD/1"), credential, existing, codes).getContent().get(0)).getValue();
	}

	/** A hire from the JNB depot, picked up in 100 hours. */
	private static BookingInstruction instruction(String company, String orderNumber) throws Exception {
		// The provider-specific class EDMN goes on a new CarClass because the fixture car has
		// none.
		VehicleHire hire = hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", true));
		((Car) hire.getVehicle()).setClazz(new CarClass());
		((Car) hire.getVehicle()).getClazz().setProviderSpecificClass("EDMN");
		BookingInstruction instruction = new BookingInstruction();
		instruction.getServiceInformation().add(hire);
		instruction.setOrder(new Order());
		instruction.getOrder().setCompany(company);
		instruction.getOrder().setOrderNumber(orderNumber);
		return instruction;
	}

	private static Quote quote(String rateCode) {
		Quote quote = new Quote();
		// A RateSource is always set so that callers can add loyalty memberships to it.
		quote.setRateSource(new RateSource());
		quote.getRateSource().setRateCode(rateCode);
		return quote;
	}

	/** A flight that lands at JNB by the given duration (negative: before) from the pick-up, 100 hours from now. */
	private static Itinerary flightLandingAtJNB(String fromPickUp) throws Exception {
		Flight flight = new Flight();
		flight.setNumber("SA1234");
		Airport airport = new Airport();
		airport.setIataCode("JNB");
		flight.setTo(airport);
		flight.setServiceProvider(new ServiceProvider());
		IndustryIdentifier iata = new IndustryIdentifier();
		iata.setIdentificationScheme("http://en.wikipedia.org/wiki/IATA_code");
		iata.setIdentifier("SA");
		flight.getServiceProvider().getIndustryIdentifier().add(iata);
		BoundedTimeFrame timeFrame = new BoundedTimeFrame();
		timeFrame.setCommence(new DateTimePoint());
		((DateTimePoint) timeFrame.getCommence()).setDateTime(hoursFromNow(90));
		timeFrame.setComplete(new DateTimePoint());
		((DateTimePoint) timeFrame.getComplete()).setDateTime(hoursFromNow(100));
		((DateTimePoint) timeFrame.getComplete()).getDateTime().add(DatatypeFactory.newInstance().newDuration(fromPickUp));
		flight.setTimeFrame(timeFrame);
		Itinerary itinerary = new Itinerary();
		itinerary.getService().add(flight);
		return itinerary;
	}
}
