/*
 * Static builders for the test data model. A person, with or without a primary business telephone,
 * becomes both participant and car operator of a hire between two location URIs over a time window
 * measured from now. One or more hires are then wrapped in an itinerary inside a quote request for
 * the ACME company. All times come from hoursFromNow, so every fixture is relative to the clock
 * when the test runs.
 */
package com.dortanex.supplier.adapter.avis;

import com.dortanex.transit._2008a.Location;
import com.dortanex.transit._2008a.availability.QuoteRequest;
import com.dortanex.transit._2008a.availability.TravelRequirement;
import com.dortanex.transit._2008a.Itinerary;
import com.dortanex.transit._2008a.contact.Telephone;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.entities.PersonName;
import com.dortanex.transit._2008a.rental.Car;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteRequest;
import com.dortanex.transit._2008a.time.BoundedTimeFrame;
import com.dortanex.transit._2008a.time.DateTimePoint;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Builds the requests the tests send: people of the example company and hires between depots.
 */
public class Fixtures {

	public static final String ACME = "http://www.acme.co.za";
	public static final String DEPOT = "http://www.avis.co.za/depot/";

	/**
	 * Adds the hours to the current local time, so a negative count gives a past time, as used for
	 * an expired quote; milliseconds are zeroed so the times are whole seconds.
	 */
	public static XMLGregorianCalendar hoursFromNow(int hours) throws Exception {
		GregorianCalendar time = new GregorianCalendar();
		time.add(GregorianCalendar.HOUR_OF_DAY, hours);
		time.set(GregorianCalendar.MILLISECOND, 0);
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(time);
	}

	public static Person person(String surname, boolean businessTelephone) {
		Person person = new Person();
		PersonName name = new PersonName();
		name.setFirstName("Thandi");
		name.setSurName(surname);
		person.setName(name);
		// Only callers passing true get a telephone, and the booking tests rely on its absence to
		// provoke the missing phone number failure.
		if (businessTelephone) {
			Telephone telephone = new Telephone();
			telephone.setPurpose("http://en.wikipedia.org/wiki/Employment");
			telephone.setPrimary(true);
			telephone.setCountryCode("27");
			telephone.setAreaCode("11");
			telephone.setLocalNumber("5550100");
			person.getContact().add(telephone);
		}
		return person;
	}

	public static VehicleHire hire(String from, String to, int pickUpInHours, int hours, Person person) throws Exception {
		VehicleHire hire = new VehicleHire();
		hire.setFrom(location(from));
		hire.setTo(location(to));
		BoundedTimeFrame timeFrame = new BoundedTimeFrame();
		DateTimePoint commence = new DateTimePoint();
		commence.setDateTime(hoursFromNow(pickUpInHours));
		DateTimePoint complete = new DateTimePoint();
		// Return time is pick-up plus the length: hire(..., 100, 72, ...) picks up 100 hours from
		// now and returns 172 hours from now, three days later.
		complete.setDateTime(hoursFromNow(pickUpInHours + hours));
		timeFrame.setCommence(commence);
		timeFrame.setComplete(complete);
		hire.setTimeFrame(timeFrame);
		// The same Person instance is both the participant and the operator of the new car.
		hire.getParticipant().add(person);
		Car car = new Car();
		car.getOperator().add(person);
		hire.setVehicle(car);
		return hire;
	}

	public static Location location(String uri) {
		Location location = new Location();
		location.setUri(uri);
		return location;
	}

	/**
	 * With no hires the itinerary is left empty; the company is always ACME.
	 */
	public static SupplierQuoteRequest quoteRequest(VehicleHire... hires) {
		Itinerary itinerary = new Itinerary();
		for (VehicleHire hire : hires) {
			itinerary.getService().add(hire);
		}
		TravelRequirement travel = new TravelRequirement();
		travel.setRequired(itinerary);
		QuoteRequest quoteRequest = new QuoteRequest();
		quoteRequest.setCompany(ACME);
		quoteRequest.setTravel(travel);
		SupplierQuoteRequest request = new SupplierQuoteRequest();
		request.setQuoteRequest(quoteRequest);
		return request;
	}
}
