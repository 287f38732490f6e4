/*
 * Builds a supplier car-hire booking request in the OTA vehicle-reservation format from a booking
 * instruction, its quote, the supplier credentials and the traveller's other itineraries.
 * createBookingRequest fills the envelope fields and hands the work to private builders. The core
 * part carries the customer, rental times and locations, vehicle preferences and rate qualifier.
 * The additional-info part carries the order reference, payment ticket and an optional arrival
 * flight. Three mappers, for loyalty programmes, company corporate discount numbers and vehicle
 * categories, are loaded once at class load and shared by every call. Only the first service of
 * the instruction is read, always as a vehicle hire.
 */
package com.dortanex.supplier.adapter.avis.booking.util;

import com.dortanex.integration.supplier.utilities.conceptmapping.SupplierConceptMapper;
import com.dortanex.integration.supplier.utilities.conceptmapping.SupplierConceptMapperFactory;
import com.dortanex.integration.supplier.utilities.map.ObjectMap;
import com.dortanex.integration.supplier.utilities.map.ObjectMapFactory;
import com.dortanex.supplier.adapter.avis.pos.POSFactory;
import com.dortanex.supplier.adapter.avis.utilities.LocationUtil;
import com.dortanex.transIT.tools.clock.ClockFactory;
import com.dortanex.transIT.tools.contact.ContactPicker;
import com.dortanex.transIT.tools.contact.ContactPickerFactory;
import com.dortanex.transIT.tools.contact.NoSuitableCommunicationChannelFound;
import com.dortanex.transIT.tools.identifiers.industry.IndustryIdentifierUtility;
import com.dortanex.transIT.tools.service.timeframe.ServiceTimeframeUtilityFactory;
import com.dortanex.transIT.tools.service.timeframe.UnableToCalulateDurationBetweenServicesException;
import com.dortanex.transIT.tools.util.SchemaDateTimeUtility;
import com.dortanex.transit._2008a.Itinerary;
import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingInstruction;
import com.dortanex.transit._2008a.contact.EMail;
import com.dortanex.transit._2008a.contact.Telephone;
import com.dortanex.transit._2008a.corporate.CompanyCostAllocation;
import com.dortanex.transit._2008a.entities.Affiliation;
import com.dortanex.transit._2008a.entities.LegalDocument;
import com.dortanex.transit._2008a.entities.LoyaltyProgram;
import com.dortanex.transit._2008a.entities.Passport;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.entities.VehicleOperatorsLicense;
import com.dortanex.transit._2008a.flight.Airport;
import com.dortanex.transit._2008a.flight.Flight;
import com.dortanex.transit._2008a.rental.Car;
import com.dortanex.transit._2008a.rental.Transmission;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.time.BoundedTimeFrame;
import com.dortanex.transit._2008a.time.DateTimePoint;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;

import org.opentravel.ota._2003._05.CitizenCountryNameType;
import org.opentravel.ota._2003._05.CompanyNamePrefType;
import org.opentravel.ota._2003._05.CompanyNameType;
import org.opentravel.ota._2003._05.CustLoyaltyType;
import org.opentravel.ota._2003._05.CustomerPrimaryAdditionalType;
import org.opentravel.ota._2003._05.CustomerType;
import org.opentravel.ota._2003._05.DocumentType;
import org.opentravel.ota._2003._05.EmailType;
import org.opentravel.ota._2003._05.InventoryStatusType;
import org.opentravel.ota._2003._05.OTAVehResRQ;
import org.opentravel.ota._2003._05.PaymentFormType;
import org.opentravel.ota._2003._05.PersonNameType;
import org.opentravel.ota._2003._05.PreferLevelType;
import org.opentravel.ota._2003._05.RateQualifierType;
import org.opentravel.ota._2003._05.VehicleArrivalDetailsType;
import org.opentravel.ota._2003._05.VehicleGroupType;
import org.opentravel.ota._2003._05.VehiclePrefType;
import org.opentravel.ota._2003._05.VehicleRentalCoreType;
import org.opentravel.ota._2003._05.VehicleReservationRQAdditionalInfoType;
import org.opentravel.ota._2003._05.VehicleReservationRQCoreType;
import org.opentravel.ota._2003._05.VehicleSpecialReqPrefType;
import org.opentravel.ota._2003._05.VehicleTransmissionType;
import org.opentravel.ota._2003._05.VehicleTypeType;

import za.co.avis.directconnect.OTAVehRes;

public class RequestBuilder {	
	/**
	 * Keyed by loyalty provider URI. buildCustLoyalty reads every key and uses the first programme
	 * ID mapped to the matching provider.
	 */
	private static ObjectMap loyaltyProgramMapper;
	/**
	 * Keyed by the order's company. A hit replaces the quote's rate code with the mapped corporate
	 * discount number and keeps the quote's Wizard membership out of the customer.
	 */
	private static ObjectMap corporateDiscountNumberMapper;
	/**
	 * Only the "Car" concept is looked up, and only for vehicles that are Car instances.
	 */
	private static SupplierConceptMapper vehicleCategoryMapper;

	private static final Logger logger=Logger.getLogger(RequestBuilder.class.getName());
	
	static {
		try{
		loyaltyProgramMapper=ObjectMapFactory.getInstance().createObjectMap(RequestBuilder.class.getClassLoader().getResourceAsStream("mappings/loyaltyProgram.xml"),null);
		} catch (Exception e){
			throw new RuntimeException("Failed to load loyalty programs",e);
		}
		try{
			corporateDiscountNumberMapper=ObjectMapFactory.getInstance().createObjectMap(RequestBuilder.class.getClassLoader().getResourceAsStream("mappings/corporateDiscountNumberMappings.xml"),null);
		} catch(Exception e){
			throw new RuntimeException("Failed to load corporate discount numbers mapping file.");
		}
		vehicleCategoryMapper = SupplierConceptMapperFactory.getInstance().getSupplierConceptMapper("mappings/vehicleCategoryMappings.xml", RequestBuilder.class.getClassLoader());
	}
		
	/**
	 * Builds one complete request per call. The echo token is a new random UUID each time, so
	 * repeated requests for the same booking never share one. The credential feeds the POS block,
	 * so credentialInfo must be non-null. The additional-info builder reads the order number, so
	 * the instruction's order must also be present.
	 */
	public static OTAVehRes.Request createBookingRequest(BookingInstruction bookingInstruction, Quote quote, CredentialInfo credentialInfo, List<Itinerary> existingItineraries, Map<String, String> supplierCodeForLocation) {
		OTAVehRes.Request request = new OTAVehRes.Request();
		
		OTAVehResRQ req = new OTAVehResRQ();
		req.setTarget("Production");
		req.setVersion(new BigDecimal(1.0));
		req.setEchoToken(UUID.randomUUID().toString());
		req.setPOS(POSFactory.buildPOS(credentialInfo.getCredential()));
		
		req.setVehResRQCore(createVehicleReservationRQCoreType(bookingInstruction, quote, supplierCodeForLocation));
		req.setVehResRQInfo(createVehicleReservationRQAdditionalInfoType(bookingInstruction, existingItineraries, quote, supplierCodeForLocation));
		// The element is named OTA_VehResRQ in the OTA namespace, so the request content
		// serialises under that root element.
		request.getContent().add(new JAXBElement(new QName("http://www.opentravel.org/OTA/2003/05", "OTA_VehResRQ"),OTAVehResRQ.class,null, req));
		
		
		return request;
	}
	/**
	 * Status is always AVAILABLE. With no service information only the status is set. Otherwise
	 * the first service is cast to VehicleHire, and any other service type throws. A customer is
	 * added only when the vehicle has at least one operator, and the first operator is the one
	 * used.
	 */
	public static VehicleReservationRQCoreType createVehicleReservationRQCoreType(BookingInstruction bookingInstruction, Quote quote, Map<String, String> supplierCodeForLocation) {
		VehicleReservationRQCoreType vehicleReservationRQCoreType = new VehicleReservationRQCoreType();
		vehicleReservationRQCoreType.setStatus(InventoryStatusType.AVAILABLE);
		
		if(!bookingInstruction.getServiceInformation().isEmpty()) {
			VehicleHire vehicleHire = (VehicleHire) bookingInstruction.getServiceInformation().get(0);
			if(vehicleHire != null && vehicleHire.getVehicle() != null && !vehicleHire.getVehicle().getOperator().isEmpty()) {
				Person person = vehicleHire.getVehicle().getOperator().get(0);
				vehicleReservationRQCoreType.setCustomer(createCustomerPrimaryAdditionalType(person, quote, bookingInstruction));
			}
			vehicleReservationRQCoreType.setVehRentalCore(createVehicleRentalCoreType(vehicleHire, supplierCodeForLocation));
			vehicleReservationRQCoreType.setVehPref(createVehiclePrefType(vehicleHire));
			vehicleReservationRQCoreType.setVendorPref(createCompanyNamePrefType());
			// A company with an entry in the corporate discount map gets that entry's first number
			// and a fixed rate category. Every other order gets the qualifier parsed from the
			// quote's rate code by createRateQualifier.
			if(corporateDiscountNumberMapper!=null && bookingInstruction.getOrder()!=null&&bookingInstruction.getOrder().getCompany() != null && null != corporateDiscountNumberMapper.get(String.class, bookingInstruction.getOrder().getCompany())){
				RateQualifierType rateQualifierType = new RateQualifierType();
				rateQualifierType.setCorpDiscountNmbr((String)corporateDiscountNumberMapper.get(String.class, bookingInstruction.getOrder().getCompany()).get(0));
				rateQualifierType.setRateCategory("6");
				vehicleReservationRQCoreType.setRateQualifier(rateQualifierType);
			} else {
			vehicleReservationRQCoreType.setRateQualifier(createRateQualifier(quote));
			}
		}

		return vehicleReservationRQCoreType;
	}

	private static CompanyNamePrefType createCompanyNamePrefType() {
		CompanyNamePrefType companyNamePrefType =new CompanyNamePrefType();
		companyNamePrefType.setCompanyShortName("Avis");
		companyNamePrefType.setValue("Avis Rent-A-Car");
		
		return companyNamePrefType;
	}
	/**
	 * Type, class and transmission preferences are always ONLY. Air conditioning starts as
	 * PREFERRED and becomes ONLY when any listed amenity equals the air-conditioning URI. With no
	 * vehicle, the air-conditioning preference is left unset.
	 */
	private static VehiclePrefType createVehiclePrefType(VehicleHire vehicle) {
		VehiclePrefType vehiclePrefType = new VehiclePrefType();

		vehiclePrefType.setTypePref(PreferLevelType.ONLY);
		vehiclePrefType.setClassPref(PreferLevelType.ONLY);
		vehiclePrefType.setTransmissionPref(PreferLevelType.ONLY);
		
		PreferLevelType airConditionPref = PreferLevelType.PREFERRED;
		if(vehicle != null && vehicle.getVehicle() != null) {
			for(String amenity : vehicle.getVehicle().getAmenity()) {
				if("http://en.wikipedia.org/wiki/Air_conditioning".equals(amenity)) {
					airConditionPref = PreferLevelType.ONLY;
				}
			}
			vehiclePrefType.setAirConditionPref(airConditionPref);
		}
		
		// Transmission, vehicle group and vehicle type are sent only for a Car. The group uses the
		// SIPP scheme, and its value is the car class's provider-specific code.
		if(vehicle.getVehicle() instanceof Car) {
			Car car = (Car) vehicle.getVehicle();
			vehiclePrefType.setTransmissionType(mapVehicleTransmissionType(car.getTransmission()));
			VehicleGroupType vgt = new VehicleGroupType();
			vgt.setGroupType("SIPP");
			vgt.setGroupValue(car.getClazz().getProviderSpecificClass());
			vehiclePrefType.setVehGroup(vgt);
			
			// The Car concept must map to exactly one supplier category. A null result or several
			// mappings leave VehType unset and only log a warning.
			Collection<String> vehicleTypes = vehicleCategoryMapper.mapToSupplierDomain("Car");
			if(vehicleTypes != null && vehicleTypes.size() == 1) {
				VehicleTypeType vehTypeType = new VehicleTypeType();
				vehTypeType.setVehicleCategory(vehicleTypes.iterator().next());
				vehiclePrefType.setVehType(vehTypeType);
			} else {
				logger.log(Level.WARNING, "Can't map from TransIT vehicle category to Avis vehicle category.");
			}										
		}
		
		return vehiclePrefType;
	}
	/**
	 * Only MANUAL maps to manual. Every other value, including null, becomes AUTOMATIC.
	 */
	private static VehicleTransmissionType mapVehicleTransmissionType(
			Transmission transmission) {

		return Transmission.MANUAL.equals(transmission) ? VehicleTransmissionType.MANUAL : VehicleTransmissionType.AUTOMATIC;
	}
	/**
	 * The time frame is cast to BoundedTimeFrame and both of its ends to DateTimePoint, so the
	 * hire must carry a bounded frame of date-time points. The From and To locations are converted
	 * through the same supplier code map.
	 */
	private static VehicleRentalCoreType createVehicleRentalCoreType(VehicleHire vehicle, Map<String, String> supplierCodeForLocation) {
		VehicleRentalCoreType vehicleRentalCoreType = new VehicleRentalCoreType();
		
		BoundedTimeFrame timeFrame = (BoundedTimeFrame) vehicle.getTimeFrame();
		DateTimePoint commence = (DateTimePoint) timeFrame.getCommence();
		DateTimePoint complete = (DateTimePoint) timeFrame.getComplete();
		vehicleRentalCoreType.setPickUpDateTime(commence.getDateTime());		
		vehicleRentalCoreType.setReturnDateTime(complete.getDateTime());

		vehicleRentalCoreType.setPickUpLocation(LocationUtil.toLocationType(supplierCodeForLocation, vehicle.getFrom()));
		vehicleRentalCoreType.setReturnLocation(LocationUtil.toLocationType(supplierCodeForLocation, vehicle.getTo()));

		return vehicleRentalCoreType;
	}
	/**
	 * Builds the primary customer from one operator in a fixed order: name, required work
	 * telephone, optional work e-mail, citizen countries and licence documents, then any quote and
	 * partner loyalty entries.
	 */
	private static CustomerPrimaryAdditionalType createCustomerPrimaryAdditionalType(Person person, Quote quote, BookingInstruction bookingInstruction) {
		CustomerPrimaryAdditionalType customer = new CustomerPrimaryAdditionalType();
		CustomerType vehicleCustomer=new CustomerType();
		PersonNameType personName=new PersonNameType();
		personName.getGivenName().add(person.getName().getFirstName());
		personName.setSurname(person.getName().getSurName());
		vehicleCustomer.setPersonName(personName);
		
		ContactPicker contactPicker = ContactPickerFactory.getInstance().getContactPicker();
		try {
			// The picker chooses the primary telephone tagged with the employment purpose URI. If
			// none fits, the whole booking fails with an unchecked exception. The country access
			// code is copied only when it is non-blank.
			Telephone t = contactPicker.pickPrimaryContact(person.getContact(), Telephone.class, "http://en.wikipedia.org/wiki/Employment");
			CustomerType.Telephone telephone = new CustomerType.Telephone();
			telephone.setAreaCityCode(t.getAreaCode());
			telephone.setPhoneNumber(t.getLocalNumber());
			if(t.getCountryCode()!=null&&t.getCountryCode().trim().length()>0)
				telephone.setCountryAccessCode(t.getCountryCode());
			vehicleCustomer.getTelephone().add(telephone);
		} catch (NoSuitableCommunicationChannelFound e) {
			throw new RuntimeException("A phone number must be provided");
		}
		
		try {
			EMail e=contactPicker.pickPrimaryContact(person.getContact(), EMail.class, "http://en.wikipedia.org/wiki/Employment");
			EmailType email=new EmailType();
			email.setValue(e.getAddress());
			vehicleCustomer.getEmail().add(email);				
		} catch (NoSuitableCommunicationChannelFound e) {
//			email is optional
		}
			
		// Each passport adds one citizen country per listed country. A licence adds a document
		// only when it lists a country. The ID is that first country plus "XX", followed by the
		// identifier when it is non-empty. For example, country GB and identifier 123 give
		// GBXX123, and GB with no identifier gives GBXX.
		for(LegalDocument doc : person.getLegalDocument()) {
			if(doc instanceof Passport) {
				Passport passport=(Passport)doc;
				for(String country : passport.getCountry()) {
					CitizenCountryNameType citizenCountryName=new CitizenCountryNameType();
					citizenCountryName.setCode(country);
					vehicleCustomer.getCitizenCountryName().add(citizenCountryName);
				}
			}
			if(doc instanceof VehicleOperatorsLicense) {
				VehicleOperatorsLicense vehicleOperatorsLicense=(VehicleOperatorsLicense)doc;
				if(vehicleOperatorsLicense.getCountry().size()>0) {
					DocumentType documentType=new DocumentType();
					documentType.setDocID(vehicleOperatorsLicense.getCountry().get(0)+"XX");
					documentType.setDocType("4");
					if(vehicleOperatorsLicense.getIdentifier()!=null&&!vehicleOperatorsLicense.getIdentifier().equals(""))
						documentType.setDocID(documentType.getDocID()+vehicleOperatorsLicense.getIdentifier());				
					vehicleCustomer.getDocument().add(documentType);
				}
			}
		}
		// If no licence produced a document, a fixed default document is sent. If no passport
		// produced a country, a fixed default country is sent. As a result, neither list ever goes
		// out empty.
		if(vehicleCustomer.getDocument().size()==0) {
			DocumentType driverLicense=new DocumentType();			
			driverLicense.setDocID("ZAXX");
			driverLicense.setDocType("4");
			vehicleCustomer.getDocument().add(driverLicense);
		}
		if(vehicleCustomer.getCitizenCountryName()==null || vehicleCustomer.getCitizenCountryName().isEmpty()){
			CitizenCountryNameType citizenCountryName=new CitizenCountryNameType();
			citizenCountryName.setCode("ZA");
			vehicleCustomer.getCitizenCountryName().add(citizenCountryName);
		}
		// Quote memberships from the Wizard provider are added only when the order exists and its
		// company has no corporate discount entry. So a company billed on a corporate number never
		// also sends this membership. Each matching membership adds its own entry.
		if(corporateDiscountNumberMapper != null && bookingInstruction.getOrder() != null ){ 
			if(corporateDiscountNumberMapper.get(String.class, bookingInstruction.getOrder().getCompany())== null ){
				for(LoyaltyProgram loyaltyProgram : quote.getRateSource().getLoyaltyProgramMembership()) {
					if(loyaltyProgram.getProvider().equals("http://en.wikipedia.org/wiki/Avis#Wizard")) {
						CustLoyaltyType custLoyalty=new CustLoyaltyType();
						custLoyalty.setProgramID("Wizard");
						custLoyalty.setMembershipID(loyaltyProgram.getLoyaltyNumber());
						vehicleCustomer.getCustLoyalty().add(custLoyalty);
					}
				}
			}
		}
		
		// At most one partner entry comes from the operator's own affiliations. It is added after
		// any quote memberships.
		CustLoyaltyType partnerAffiliation=buildCustLoyalty(person);
		if(partnerAffiliation!=null)
			vehicleCustomer.getCustLoyalty().add(partnerAffiliation);
		
		customer.setPrimary(vehicleCustomer);
		
		return customer;
	}
		
	/**
	 * The order number goes out as a special request, so the order must be non-null.
	 */
	private static VehicleReservationRQAdditionalInfoType createVehicleReservationRQAdditionalInfoType(BookingInstruction bookingInstruction, List<Itinerary> existingItineraries, Quote quote, Map<String, String> supplierCodeForLocation) {
		VehicleReservationRQAdditionalInfoType additionalInfoType = new VehicleReservationRQAdditionalInfoType();

		VehicleSpecialReqPrefType specialReqPrefType = new VehicleSpecialReqPrefType();
		specialReqPrefType.setValue(bookingInstruction.getOrder().getOrderNumber());
		additionalInfoType.getSpecialReqPref().add(specialReqPrefType);
		
		// A payment form is added whenever one is returned. It can be empty when no ticket number
		// could be formed.
		PaymentFormType paymentFormType = buildPaymentFormType(bookingInstruction);
		if (paymentFormType != null) {
			additionalInfoType.getRentalPaymentPref().add(paymentFormType);
		}
		
		// The lookup uses the URI of the hire's pick-up location. When that location has no
		// supplier code, locationCode is null and no flight can match, so no arrival details are
		// sent.
		String locationCode = supplierCodeForLocation.get(((VehicleHire) bookingInstruction.getServiceInformation().get(0)).getFrom().getUri());
		// Looks at every flight in every existing itinerary. A flight is considered only if its
		// destination is an airport whose IATA code equals the pick-up location's supplier code.
		for(Itinerary itinerary : existingItineraries) {
			for(Service service : itinerary.getService()) {
				if(service instanceof Flight) {
					Flight flight = (Flight) service;
					if (flight.getTo() != null && 
							(flight.getTo() instanceof Airport) && 
								((Airport)flight.getTo()).getIataCode() != null &&
									((Airport)flight.getTo()).getIataCode().equals(locationCode)) {
						try {
							Duration duration = ServiceTimeframeUtilityFactory.
								getInstance().
									getTimeframeUtility().
										getDurationBetweenServicesOrdered(flight, 
											bookingInstruction.getServiceInformation().get(0));
							
							Duration oneHour = SchemaDateTimeUtility.newDuration("PT1H");
							// Arrival details are sent only when the pick-up-location flight's gap
							// to the vehicle hire, as given by the timeframe utility, is at least
							// zero and under one hour. The current clock time is only the
							// reference point for turning both durations into milliseconds. If
							// several flights qualify, the last one checked replaces the earlier
							// ones.
							if(duration.getTimeInMillis(ClockFactory.getClock().getNow(GregorianCalendar.class)) >= 0 && 
								duration.getTimeInMillis(ClockFactory.getClock().getNow(GregorianCalendar.class)) < oneHour.getTimeInMillis(ClockFactory.getClock().getNow(GregorianCalendar.class))) {
								
								// A qualifying flight is sent only if it has a number and its
								// provider has an IATA industry identifier. That same identifier
								// becomes the marketing company code.
								if(flight.getNumber() != null && 
										flight.getServiceProvider() != null && 
											IndustryIdentifierUtility.getIndustryIdentifier("http://en.wikipedia.org/wiki/IATA_code", flight.getServiceProvider().getIndustryIdentifier()) != null) {
									
									VehicleArrivalDetailsType vehicleArrivalDetailsType = new VehicleArrivalDetailsType();
									vehicleArrivalDetailsType.setTransportationCode("14");
									// Flight numbers longer than four characters lose their first
									// two characters, so "SA1234" becomes "1234" and "AB12345"
									// becomes "12345". The Flight itself keeps its number.
									String flightNumber = flight.getNumber();
									if(flightNumber.length() > 4) {
										flightNumber = flightNumber.substring(2, flightNumber.length());
									}
									vehicleArrivalDetailsType.setNumber(flightNumber.trim());
									CompanyNameType company = new CompanyNameType();
									company.setCode(IndustryIdentifierUtility.getIndustryIdentifier("http://en.wikipedia.org/wiki/IATA_code", flight.getServiceProvider().getIndustryIdentifier()));
									vehicleArrivalDetailsType.setMarketingCompany(company);
									additionalInfoType.setArrivalDetails(vehicleArrivalDetailsType);
								}
							}
						} catch (UnableToCalulateDurationBetweenServicesException e) {
								// When the gap cannot be calculated, that flight is skipped with a
								// warning and the scan goes on to the next service.
								logger.warning("Unable to determine duration between services");
						}
					}
				}
			}
		}
		
		return additionalInfoType;
	}
	
	/**
	 * Returns null only for a null instruction. Values containing "cc" are still used and only
	 * logged, because "cc" also separates the two parts of the ticket number.
	 */
	private static PaymentFormType buildPaymentFormType(BookingInstruction bookingInstruction) {
		// The ticket number is the order number followed by "cc" and the cost centre name, cut to 15 characters.
		if (bookingInstruction != null) {
			String orderNumber = bookingInstruction.getOrder() != null ? bookingInstruction.getOrder().getOrderNumber() : null;
			if(orderNumber != null && orderNumber.contains("cc")) {
				logger.warning("Order number "+orderNumber+" contains 'cc' (may cause parsing problems for AVIS)");
			}
			
			// The cost centre is set only for a CompanyCostAllocation that has a payment
			// responsibility, and it is that responsibility's name.
			String costCentre = bookingInstruction.getCostAllocation() != null && (bookingInstruction.getCostAllocation() instanceof CompanyCostAllocation) && ((CompanyCostAllocation)bookingInstruction.getCostAllocation()).getPaymentResponsibility() != null ? ((CompanyCostAllocation)bookingInstruction.getCostAllocation()).getPaymentResponsibility().getName() : null;
			if(costCentre != null && costCentre.contains("cc")) {
				logger.warning("Cost centre name "+costCentre+" contains 'cc' (may cause parsing problems for AVIS)");
			}
			
			// Take order ORD12345 and cost centre Finance. They join to ORD12345ccFinance, which
			// is 17 characters, and the cut to 15 leaves ORD12345ccFinan. A missing order number
			// gives just ccFinance.
			String ticketNumber = (orderNumber != null ? orderNumber : "") + (costCentre != null ? "cc" + costCentre : "");
					
			PaymentFormType paymentFormType = new PaymentFormType();	
			// A blank result leaves the form without a charge order, but the form is still
			// returned.
			if (ticketNumber.trim().length() > 0) {
				if (ticketNumber.length() > 15){
					ticketNumber = ticketNumber.substring(0, 15);
				}
				PaymentFormType.MiscChargeOrder miscChargeOrder = new PaymentFormType.MiscChargeOrder();
				miscChargeOrder.setTicketNumber(ticketNumber);
				paymentFormType.setMiscChargeOrder(miscChargeOrder);
			}
			return paymentFormType;
		}
		return null;
	}
	

	
	/**
	 * Gathers every provider URI from all key sets of the loyalty map. It then returns an entry
	 * for the first affiliation, in the participant's order, whose provider matches one of them.
	 * The entry uses the first programme ID mapped to that provider and the affiliation's own
	 * loyalty number. Returns null when nothing matches or the participant has no loyalty
	 * affiliations.
	 */
	public static CustLoyaltyType buildCustLoyalty(Person participant) {
		Set<String> uniqueLoyaltyPrograms = new HashSet<String>();
		
		Set<Set<String>> keys = loyaltyProgramMapper.getKeys();
		for(Set<String> key : keys) {
			for(String loyaltyProgram : key) {
				uniqueLoyaltyPrograms.add(loyaltyProgram);
			}
		}
		
		for(Affiliation affiliation : participant.getAffiliation()) {
			if(affiliation instanceof LoyaltyProgram) {
				LoyaltyProgram lp = (LoyaltyProgram) affiliation;
				Iterator<String> iterator = uniqueLoyaltyPrograms.iterator();
				
				while(iterator.hasNext()) {
					String supportedLoyaltyProgram = iterator.next();
					if(lp.getProvider().equals(supportedLoyaltyProgram)) {
						CustLoyaltyType custLoyalty=new CustLoyaltyType();
						custLoyalty.setProgramID((String)loyaltyProgramMapper.get(String.class, supportedLoyaltyProgram).get(0));
						custLoyalty.setMembershipID(lp.getLoyaltyNumber());
						return custLoyalty;
					}
				}
			}
		}
		
		return null;
	}
	/**
	 * Strips the rate-category URI prefix from the rate code. The text before the first slash then
	 * becomes the qualifier, and the text after the last slash becomes the category. For example,
	 * a remainder ABC/X/7 gives qualifier ABC and category 7. A remainder with no slash makes
	 * substring throw.
	 */
	private static RateQualifierType createRateQualifier(Quote quote) {
		String rateCode = quote.getRateSource().getRateCode();
		rateCode = rateCode.replaceFirst("http://www.avis.co.za/RateQualifier/RateCategory/", "");
		
		String rateQualifier = rateCode.substring(0, rateCode.indexOf("/"));
		String rateCategory = rateCode.substring(rateCode.lastIndexOf("/") + 1);
		
		RateQualifierType rateQualifierType = new RateQualifierType();
		rateQualifierType.setRateCategory(rateCategory);
		rateQualifierType.setRateQualifier(rateQualifier);
	
		// If several AWD memberships are present, the last one listed sets the corporate discount
		// number. With none, the number stays unset.
		for(LoyaltyProgram loyaltyProgram : quote.getRateSource().getLoyaltyProgramMembership()) {
			if(loyaltyProgram.getProvider().equals("http://en.wikipedia.org/wiki/Avis#AWD")) {
				rateQualifierType.setCorpDiscountNmbr(loyaltyProgram.getLoyaltyNumber());
			}
		}		
		
		return rateQualifierType;
	}
}
