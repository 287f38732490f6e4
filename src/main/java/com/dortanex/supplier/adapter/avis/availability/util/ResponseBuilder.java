/*
 * Converts a supplier's OTA vehicle availability-and-rate response into internal quote objects.
 * The public entry point walks each vendor block and each vehicle in it, skips vehicles that are
 * not available, and for the rest builds a VehicleHire service (createAvailable) and a priced
 * Quote (createQuote, which calls addCosts and createRateSource). Services are appended to the
 * caller's ServiceAvailabilityGroup, which is also attached to the returned response, so that
 * group is changed in place. Error responses become SupplierException entries instead of quotes.
 * Static state is shared by all calls: a size concept mapper, an event context producer,
 * loyalty-program and terms maps loaded at class initialisation, and a settlement options utility
 * built on first use.
 */
package com.dortanex.supplier.adapter.avis.availability.util;

import com.dortanex.integration.supplier.utilities.conceptmapping.SupplierConceptMapper;
import com.dortanex.integration.supplier.utilities.conceptmapping.SupplierConceptMapperFactory;
import com.dortanex.integration.supplier.utilities.map.ObjectMap;
import com.dortanex.integration.supplier.utilities.map.ObjectMapFactory;
import com.dortanex.integration.supplier.utilities.settlement.EventContextProducer;
import com.dortanex.integration.supplier.utilities.settlement.EventContextProducerFactory;
import com.dortanex.integration.supplier.utilities.settlement.SettlementOptionsUtility;
import com.dortanex.integration.supplier.utilities.settlement.SettlementOptionsUtilityFactory;
import com.dortanex.supplier.adapter.avis.availability.VehicleURIUtility;
import com.dortanex.supplier.adapter.avis.fleet.FleetDetailsProvider;
import com.dortanex.supplier.adapter.avis.fleet.NoSuchRentalFleetDetail;
import com.dortanex.supplier.adapter.avis.utilities.LoyaltyProgramUtility;
import com.dortanex.transIT.tools.clock.ClockFactory;
import com.dortanex.transIT.tools.util.JAXBElementUtility;
import com.dortanex.transIT.tools.util.SchemaDateTimeUtility;
import com.dortanex.transit._2008a.IndustryIdentifier;
import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.ServiceProvider;
import com.dortanex.transit._2008a.availability.ObjectFactory;
import com.dortanex.transit._2008a.availability.PaymentIndicator;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.availability.QuoteResponse;
import com.dortanex.transit._2008a.availability.ServiceAvailabilityGroup;
import com.dortanex.transit._2008a.entities.LoyaltyProgram;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.payment.ConditionalCost;
import com.dortanex.transit._2008a.payment.Cost;
import com.dortanex.transit._2008a.payment.FixedCost;
import com.dortanex.transit._2008a.payment.PerUnitCost;
import com.dortanex.transit._2008a.payment.RateSource;
import com.dortanex.transit._2008a.payment.RateType;
import com.dortanex.transit._2008a.payment.VariableCost;
import com.dortanex.transit._2008a.rental.Car;
import com.dortanex.transit._2008a.rental.CarClass;
import com.dortanex.transit._2008a.rental.IndustryCarClass;
import com.dortanex.transit._2008a.rental.Transmission;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.suppliers.SupplierException;
import com.dortanex.transit._2008a.time.BoundedTimeFrame;
import com.dortanex.transit._2008a.time.DateTimePoint;
import com.dortanex.transit._2008a.vehicle.VehicleMileageTravelledCondition;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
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

import org.opentravel.ota._2003._05.ErrorType;
import org.opentravel.ota._2003._05.InventoryStatusType;
import org.opentravel.ota._2003._05.OTAVehAvailRateRS;
import org.opentravel.ota._2003._05.VehicleChargePurposeType;
import org.opentravel.ota._2003._05.VehicleRateDistanceType;
import org.opentravel.ota._2003._05.VehicleRentalCoreType;
import org.opentravel.ota._2003._05.VehicleRentalRateType;
import org.opentravel.ota._2003._05.VehicleTaxAmountType;
import org.opentravel.ota._2003._05.VehicleTransmissionType;
import org.opentravel.ota._2003._05.VehicleVendorAvailabilityType;

import za.co.avis.directconnect.OTAVehAvailRateResponse;
import za.co.avis.directconnect.fleet.RentalFleetDetail;

/**
 * the goal of this class is to transform Avis availability response in OTA format to our
 * internal response format.
 */
public class ResponseBuilder {

  /**
   * Build a quote response from an Avis Availability response
   */
  public static QuoteResponse createQuoteResponseFromAvisResponse(
      final ServiceAvailabilityGroup serviceAvailabilityGroup,
      final OTAVehAvailRateResponse.OTAVehAvailRateResult result,
      final CredentialInfo credentialInfo,
      final FleetDetailsProvider fleetDetailsProvider,
      final Map<String, String> supplierCodeForLocation) {
    // The response is created before any checks so that every exit hands back a non-null
    // QuoteResponse; on the empty-content early return below, the availability group is not
    // attached to it.
    final QuoteResponse quoteResponse = new QuoteResponse();
    if (result.getContent() == null || result.getContent().size() <= 0) {
      logger.log(Level.SEVERE, "Can not transform from Avis response.");
      return quoteResponse;
    }
    // Only the first content element is read, and it is cast without a type check; later elements
    // are ignored, and any other type there throws ClassCastException.
    final OTAVehAvailRateRS response = (OTAVehAvailRateRS) result.getContent().get(0);
    // Success needs both a Success marker and no Errors element; a response carrying both goes to
    // the failure branch.
    if (null != response.getSuccess() && response.getErrors() == null) {

      // Each available vehicle entry yields exactly one service and one quote, so quotes are added
      // in the same order as services are appended to the group.
      for (final VehicleVendorAvailabilityType vehicleVendorAvailabilityType : response.getVehAvailRSCore().getVehVendorAvails()
          .getVehVendorAvail()) {

        for (final VehicleVendorAvailabilityType.VehAvails.VehAvail vehicle : vehicleVendorAvailabilityType.getVehAvails().getVehAvail()) {
          if (!vehicle.getVehAvailCore().getStatus().equals(InventoryStatusType.AVAILABLE)) {
            // must be available
            continue;
          }

          // The cast is repeated for every vehicle; a group whose requested service is not a
          // VehicleHire fails here, but only once an available vehicle is reached.
          final VehicleHire requestedService = (VehicleHire) serviceAvailabilityGroup.getRequested();
          // All vehicles share the single rental core of the response, so pickup and return times
          // come from there rather than from the vehicle entry.
          final Service available =
              createAvailable(requestedService,
                  vehicle,
                  response.getVehAvailRSCore().getVehRentalCore(),
                  fleetDetailsProvider,
                  supplierCodeForLocation);
          // The service is added to the caller's group before the quote is built, and createQuote
          // wraps this same object, so the group and the quote refer to one instance.
          serviceAvailabilityGroup.getAvailable().add(available);

          // adding the actual quote to the response
          final Quote quote = createQuote(available, vehicle, credentialInfo, requestedService);
          quoteResponse.getQuote().add(quote);
        }
      }
    } else {
      logger.warning("Avis availability failure");
      if (response.getErrors() != null
          && response.getErrors().getError().size() > 0) {
        for (final ErrorType error : response.getErrors().getError()) {
          // Comparing through the literal means a null error code counts as different from 998 and
          // is reported.
          if (!"998".equals(error.getCode())) {
            logger.warning("Avis error: " + error.getValue());
            // No exceptions returned for a code 998,
            // as this can be ignored - we're really
            // getting a "no results" flavour of
            // warning.
            final SupplierException supplierException = new SupplierException();
            // Details are trimmed and every newline and tab is removed without a replacement
            // space; for example "  No cars\n\tat branch " becomes "No carsat branch". A null
            // value gets the fixed fallback text.
            supplierException
                .setDetails(error.getValue() != null ? error
                    .getValue()
                    .trim()
                    .replaceAll("\\n", "")
                    .replaceAll("\\t", "") : "There was a problem getting Avis quotes");
            supplierException.setSupplier("http://www.avis.co.za");
            quoteResponse.getSupplierException().add(supplierException);
          }
        }
      } else {
        // no errors, but no availability either?
        // Must do something here, otherwise we'll assume
        // that no-one has any availability, when in fact
        // the supplier's having a hissy fit.
        final SupplierException supplierException = new SupplierException();
        // This branch also runs when an Errors element exists but holds no error entries.
        supplierException.setDetails("Avis availability failed.");
        supplierException.setSupplier("http://www.avis.co.za");
        quoteResponse.getSupplierException().add(supplierException);
      }
    }

    // The group is attached on both the success and the failure path, so a failure response still
    // carries the original request, with no available services added.
    quoteResponse.getAvailability().add(serviceAvailabilityGroup);

    return quoteResponse;
  }

  /**
   * Builds one VehicleHire from a single vehicle entry. The identifiers are random, the time frame
   * comes from the shared rental core, and the locations are copied from the request. The Car gets
   * its description, amenities, transmission, door count and class from the response. It also gets
   * name and extra amenities from the fleet details when a fleet record exists.
   */
  private static Service createAvailable(final VehicleHire requested,
                                         final VehicleVendorAvailabilityType.VehAvails.VehAvail vehicle,
                                         final VehicleRentalCoreType vehRentalCore,
                                         final FleetDetailsProvider fleetDetailsProvider,
                                         final Map<String, String> supplierCodeForLocation) {
    final VehicleHire vehicleHireTransIT = new VehicleHire();
    // One random UUID feeds both the id, with its "vehicle_" prefix, and the URI, so the two stay
    // paired for a given service.
    final String serviceId = UUID.randomUUID().toString();
    vehicleHireTransIT.setId("vehicle_" + serviceId);
    vehicleHireTransIT.setUri(VehicleURIUtility.generateVehicleUri(serviceId));
    final BoundedTimeFrame timeFrame = new BoundedTimeFrame();
    final DateTimePoint pickupDateTime = new DateTimePoint();
    pickupDateTime.setDateTime(vehRentalCore.getPickUpDateTime());
    final DateTimePoint dropOffDateTime = new DateTimePoint();
    dropOffDateTime.setDateTime(vehRentalCore.getReturnDateTime());
    timeFrame.setCommence(pickupDateTime);
    timeFrame.setComplete(dropOffDateTime);
    vehicleHireTransIT.setTimeFrame(timeFrame);
    // From and to are taken by reference from the requested service, not from the supplier
    // response.
    vehicleHireTransIT.setFrom(requested.getFrom());
    vehicleHireTransIT.setTo(requested.getTo());

    final ServiceProvider serviceProvider = new ServiceProvider();
    serviceProvider.setUri("http://www.avis.co.za");
    serviceProvider.setName("Avis");
    serviceProvider.getContact();
    vehicleHireTransIT.setServiceProvider(serviceProvider);

    final Car car = new Car();
    // Deal with vehicle description
    final AvisCarDescription avisCarDescription = AvisCarDescriptionParser
        .parseFromText(vehicle.getVehAvailCore().getVehicle().getVehMakeModel().getName());
    car.setDescription(avisCarDescription.getGroupDescription());

    // airConditionInd cannot be null
    if (vehicle.getVehAvailCore().getVehicle().isAirConditionInd()) {
      car.getAmenity().add("http://en.wikipedia.org/wiki/Air_conditioning");
    }

    // Only an explicit MANUAL maps to manual; every other value, including null, yields AUTOMATIC.
    car.setTransmission(mapVehicleTransmissionType(vehicle
        .getVehAvailCore()
        .getVehicle()
        .getTransmissionType()));

    // The door count is passed through toString into BigInteger. Any exception along the chain,
    // such as a missing vehicle type or a non-integer value, leaves the door count unset instead
    // of dropping the vehicle.
    try {
      car.setDoorCount(new BigInteger(vehicle
          .getVehAvailCore()
          .getVehicle()
          .getVehType()
          .getDoorCount()
          .toString()));
    } catch (final Exception e) {
      // no door count info available
    }

    final CarClass carClass = new CarClass();
    final String vehicleSize = vehicle.getVehAvailCore().getVehicle().getVehClass().getSize();
    // The supplier size code is mapped through the size concept mapper. The industry class is set
    // only when exactly one candidate comes back; zero, several or a null result are logged, and
    // the class has no industry class.
    final Collection<String> vehicleSizes =
        vehicleSizeMapper.mapToDortanexDomain(vehicleSize);

    if (vehicleSizes != null && vehicleSizes.size() == 1) {
      try {
        // fromValue throws for a value outside the enum. That exception is caught and logged, so
        // the car is still returned without an industry class.
        carClass.setIndustryClass(IndustryCarClass.fromValue(vehicleSizes
            .iterator()
            .next()));
      } catch (final Exception e) {
        logger.severe("Unable to map a Avis Avis vehicle size to a transIT industry car class");
      }
    } else {
      logger.log(Level.WARNING, "Can't map from Avis vehicle size '" + vehicleSize
          + "' to TransIT vehicle size.");
    }

    // The make/model code is stored as the provider-specific class and is also the key for the
    // fleet lookup below.
    carClass.setProviderSpecificClass(vehicle
        .getVehAvailCore()
        .getVehicle()
        .getVehMakeModel()
        .getCode());
    // The car group identifier is added only when the parser found a group name.
    if (avisCarDescription.getGroupName() != null) {
      final IndustryIdentifier carGroupIndustryIdentifier = new IndustryIdentifier();
      carGroupIndustryIdentifier.setIdentificationScheme("http://www.dortanex.com/car_group");
      carGroupIndustryIdentifier.setIdentifier(avisCarDescription.getGroupName());
      carClass.getIndustryIdentifier().add(carGroupIndustryIdentifier);
    }

    car.setClazz(carClass);

    try {
      // If the lookup succeeds, the parsed group description moves into the name and the fleet
      // description replaces it, falling back to the model name when blank. If
      // NoSuchRentalFleetDetail is thrown, the car keeps the parsed description, has no name and
      // gets no fleet amenities.
      final RentalFleetDetail fleetDetail =
          fleetDetailsProvider.getRentalFleetDetail(vehicle
              .getVehAvailCore()
              .getVehicle()
              .getVehMakeModel()
              .getCode());
      car.setName(car.getDescription());
      car.setDescription(fleetDetail.getDescription());
      if (car.getDescription() == null || car.getDescription().trim().length() < 1) {
        car.setDescription(fleetDetail.getModelName());
      }

      // Each fleet flag adds its amenity only when its value is exactly "1"; any other value, such
      // as "0" or "Y", adds nothing.
      if (fleetDetail.getAntiLockBrakes().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Anti-lock_braking_system");
      }
      if (fleetDetail.getRadioCassette().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Compact_Disc_player");
      }
      if (fleetDetail.getRadioOnly().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Radio");
      }
      if (fleetDetail.getDriversAirbag().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Airbag#Frontal_airbag");
      }
      if (fleetDetail.getPassengerAirbag().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Airbag#Side_airbag");
      }
      if (fleetDetail.getElectricWindow().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Electric_window");
      }
      if (fleetDetail.getSunroof().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Sun_roof");
      }
      if (fleetDetail.getPowerSteering().equals("1")) {
        car.getAmenity().add("http://en.wikipedia.org/wiki/Power_Steering");
      }

    } catch (final NoSuchRentalFleetDetail e) {
      // I am not interested in a stacktrace for the NoSuchRentalFleetDetail
      // Exception, a warning log level should suffice.
      logger.log(Level.WARNING, "Can not find any fleet details from sipp code: "
          + vehicle.getVehAvailCore()
          .getVehicle()
          .getVehMakeModel()
          .getCode());
    }
    vehicleHireTransIT.setVehicle(car);

    return vehicleHireTransIT;
  }

  /**
   * Wraps one service in a quote and fills in its costs, rate source, expiry, settlement options,
   * terms and supported loyalty programs. It reads the shared static maps and utilities, so it
   * depends on class initialisation having succeeded.
   */
  private static Quote createQuote(final Service service,
                                   final VehicleVendorAvailabilityType.VehAvails.VehAvail vehicle,
                                   final CredentialInfo credentialInfo,
                                   final Service requestedService) {
    final Quote quote = new Quote();
    final ObjectFactory objectFactory = new ObjectFactory();

    quote.getService().add(objectFactory.createQuoteService(service));
    // The quote id and URI come from two separate UUIDs, unlike the service whose id and URI share
    // one.
    quote.setId("quote:" + UUID.randomUUID());
    quote.setUri("uri:" + UUID.randomUUID());
    quote.setSource("http://www.avis.co.za");
    quote.getBookVia().add("http://www.avis.co.za");

    addCosts(quote, vehicle);

    // The first participant of the requested service is cast to Person. An empty participant list
    // throws IndexOutOfBoundsException, and a participant of another type throws
    // ClassCastException.
    quote.setRateSource(createRateSource(vehicle,
        credentialInfo,
        (Person) requestedService.getParticipant().get(0)));

    // the quote expires 14 minutes from now
    final GregorianCalendar now =
        ClockFactory.getClock().getNow(GregorianCalendar.class);
    // The calendar is advanced in place, so the value passed to the event context and the log
    // message below is the expiry instant, not the current time.
    now.add(GregorianCalendar.MINUTE, 14);
    quote.setExpiry(SchemaDateTimeUtility.newXMLGregorianCalendar(now));

    // lazy initialisation
    if (settlementOptionsUtility == null) {
      // Try-with-resources closes the stream once the utility is built. Any failure, including a
      // missing resource, aborts the quote with a RuntimeException.
      try (final InputStream settlementOptions =
            ResponseBuilder.class
                .getClassLoader()
                .getResourceAsStream("mappings/settlementOptions.xml")) {
        settlementOptionsUtility =
            SettlementOptionsUtilityFactory.getInstance()
                .getSettlementOptionsUtility(settlementOptions);
      } catch (final Exception e) {
        throw new RuntimeException("Failed to initialise settlement options", e);
      }
    }

    try {
      // The services are read back out of the quote's JAXB wrappers; at this point that is just
      // the one service added above.
      final Collection<Service> services =
          JAXBElementUtility.getObjectsByType(Service.class, quote.getService());
      final List<PaymentIndicator> settlementOptions =
          settlementOptionsUtility.getSettlementOptions(credentialInfo.getCorporateInfo(),
              "http://www.avis.co.za",
              eventContextProducer.createQuoteEventContext(now, services));

      // An empty option list only logs a warning; the quote is still returned without settlement
      // options.
      if (!settlementOptions.isEmpty()) {
        quote.getSettlementOption().addAll(settlementOptions);
      } else {
        logger.warning(String.format("No settlement options found for client %s, quote time %tc ",
            credentialInfo.getCorporateInfo(),
            now));
      }
    } catch (final Exception e) {
      // Any exception from the lookup is rethrown unchecked, and the entry point does not catch
      // it, so one failed quote aborts the whole response build.
      throw new RuntimeException("Failed to determine settlement options", e);
    }
    try {
      // Terms are the first value mapped to the credential's corporate info. A missing key, an
      // empty result or a non-String value is caught and logged, and the quote goes ahead without
      // terms.
      quote.setTermsAndConditionsOfAcceptance((String) termsAndConditions
          .get(String.class, credentialInfo.getCorporateInfo())
          .iterator()
          .next());
    } catch (final Exception e) {
      //If we can't figure out terms and conditions there is a config/dev error
      logger.log(Level.SEVERE, "Failed to set terms and conditions for quote", e);
    }

    // we support all loyalty programs that we claim to support in our
    // configuration
    final Set<String> uniqueLoyaltyPrograms = new HashSet<String>();
    // Each key of the loyalty map is a set of program identifiers. Flattening them into a HashSet
    // removes duplicates across keys; for example, keys {A,B} and {B,C} give A, B and C once each,
    // in no guaranteed order.
    final Set<Set<String>> keys = loyaltyProgramMapper.getKeys();
    for (final Set<String> key : keys) {
      for (final String loyaltyProgram : key) {
        uniqueLoyaltyPrograms.add(loyaltyProgram);
      }
    }
    final Iterator<String> iterator = uniqueLoyaltyPrograms.iterator();
    while (iterator.hasNext()) {
      final String loyaltyProgram = iterator.next();
      quote.getSupportedLoyaltyPrograms().add(loyaltyProgram);
    }

    return quote;
  }

  /**
   * Builds the rate source from the first rental rate only. The credential supplies the credential
   * URI and rate owner, and the participant's loyalty number decides whether the rate is private
   * or published.
   */
  private static RateSource createRateSource(final VehicleVendorAvailabilityType.VehAvails.VehAvail vehicle,
                                             final CredentialInfo credentialInfo,
                                             final Person person) {
    final RateSource rateSource = new RateSource();
    final VehicleRentalRateType rentalRate =
        vehicle.getVehAvailCore().getRentalRate().get(0);
    // The rate code joins qualifier and category with a slash; for example, qualifier "ABC" and
    // category "16" give "ABC/16".
    rateSource.setRateCode(rentalRate.getRateQualifier().getRateQualifier()
        + "/"
        + rentalRate.getRateQualifier().getRateCategory());
    rateSource.setCredential(credentialInfo.getUri());
    rateSource.setRateOwner(credentialInfo.getCorporateInfo());

    final String wizardNumber =
        LoyaltyProgramUtility.determineApplicableWizardNumber(person, credentialInfo
            .getCorporateInfo());

    // A non-empty wizard number adds a loyalty membership and marks the rate PRIVATE; a null or
    // empty number leaves it PUBLISHED.
    if (wizardNumber != null && !wizardNumber.equals("")) {
      final LoyaltyProgram avisLoyaltyProgram = new LoyaltyProgram();
      avisLoyaltyProgram.setLoyaltyNumber(wizardNumber);
      avisLoyaltyProgram.setProvider("http://en.wikipedia.org/wiki/Avis#Wizard");
      rateSource.getLoyaltyProgramMembership().add(avisLoyaltyProgram);
      rateSource.setRateType(RateType.PRIVATE);
    } else {
      rateSource.setRateType(RateType.PUBLISHED);
    }

    return rateSource;
  }

  /**
   * Always adds a fixed main cost first, then adds at most one distance cost component, chosen
   * from the first rate distance and any per-km charge.
   */
  private static void addCosts(final Quote quote,
                               final VehicleVendorAvailabilityType.VehAvails.VehAvail vehicle) {

    final FixedCost mainFixedCost = new FixedCost();
    mainFixedCost.setDescription("Estimated Rental Charge");
    mainFixedCost.setClassification("http://en.wikipedia.org/wiki/Fixed_cost");

    final Cost mainCost = new Cost();
    mainFixedCost.setCost(mainCost);

    // The main cost is added to the quote before it is filled, so it is always the first cost
    // component. Its amount stays unset if no charge has purpose "1".
    quote.getCostComponent().add(mainFixedCost);

    PerUnitCost distancePerUnitCost = null;
    // The currency ends up as that of the last charge in the list, and the zero-priced distance
    // costs built below use it; with no charges it stays empty.
    String currencyCode = "";
    final VehicleRentalRateType rentalRate =
        vehicle.getVehAvailCore().getRentalRate().get(0);
    for (final VehicleChargePurposeType vehicleCharge : rentalRate
        .getVehicleCharges()
        .getVehicleCharge()) {
      currencyCode = vehicleCharge.getCurrencyCode();
      // Several purpose-1 charges would each append two components, and the amount is recomputed
      // over all of them each time. For example, an amount of 100.00 with tax 14.00 gives
      // components 100.00 and 14.00 and a total of 114.00.
      if (vehicleCharge.getPurpose().equals("1")) {
        // Purpose 1 = rental charges
        mainCost
            .getComponent()
            .add(addCostComponent(currencyCode,
                "http://en.wikipedia.org/wiki/Net_(economics)", vehicleCharge
                    .getAmount()));

        mainCost
            .getComponent()
            .add(addTaxesCostComponent(currencyCode,
                "http://en.wikipedia.org/wiki/vehicle/TaxesAndSurcharges", vehicleCharge
                    .getTaxAmounts()
                    .getTaxAmount()));

        mainCost.setCurrency(vehicleCharge.getCurrencyCode());
        mainCost.setAmount(calculateTotalCostOfComponents(mainCost));

      } else if ("8".equals(vehicleCharge.getPurpose())) {
        // Purpose 8 = per-km distance charge
        distancePerUnitCost = new PerUnitCost();
        // Only the last purpose-8 charge survives, because each one replaces the previous per-unit
        // cost.
        distancePerUnitCost.setDescription(vehicleCharge.getDescription());
        distancePerUnitCost.setUnit("km");
        distancePerUnitCost.setClassification("http://en.wikipedia.org/wiki/Mileage");

        final Cost distanceChargesCost = new Cost();
        distanceChargesCost.setCurrency(vehicleCharge.getCurrencyCode());
        distanceChargesCost.setAmount(vehicleCharge.getAmount());
        distanceChargesCost.setCostComponentType("http://en.wikipedia.org/wiki/Mileage");

        distancePerUnitCost.setCost(distanceChargesCost);

      }
    }

    // Only the first rate distance is read. Unlimited mileage gives one 0-to-infinity km band
    // priced at zero, and any purpose-8 charge is discarded.
    if (rentalRate.getRateDistance().get(0).isUnlimited()) {
      final ConditionalCost unlimitedKmCost = new ConditionalCost();
      unlimitedKmCost.setDescription("Unlimited kilometers");
      unlimitedKmCost.setClassification("http://en.wikipedia.org/wiki/Mileage");
      final VehicleMileageTravelledCondition condition =
          new VehicleMileageTravelledCondition();

      condition.setMinDistance(0D);
      condition.setMaxDistance(Double.POSITIVE_INFINITY);
      condition.setUnit("km");
      unlimitedKmCost.getCondition().add(condition);

      final PerUnitCost perUnitCost = new PerUnitCost();
      perUnitCost.setDescription("Additional Distance Charge");
      distancePerUnitCost = perUnitCost;
      distancePerUnitCost.setUnit("km");
      final Cost distanceChargesCost = new Cost();
      distanceChargesCost.setCurrency(currencyCode);
      distanceChargesCost.setAmount(new BigDecimal(0));
      distancePerUnitCost.setCost(distanceChargesCost);
      distancePerUnitCost.setClassification("http://en.wikipedia.org/wiki/Mileage");
      unlimitedKmCost.setCostComponent(distancePerUnitCost);

      quote.getCostComponent().add(unlimitedKmCost);
    } else if (distancePerUnitCost != null) {
      // A zero included-distance quantity means the per-km charge applies from the first km, so it
      // is added directly. A negative quantity matches neither case and adds no distance cost.
      if (rentalRate.getRateDistance().get(0).getQuantity().compareTo(BigInteger.ZERO) == 0) {
        quote.getCostComponent().add(distancePerUnitCost);
      } else if (rentalRate.getRateDistance().get(0).getQuantity().compareTo(BigInteger.ZERO) > 0) {
        // A positive quantity gives two bands. For example, with a quantity of 200, km 0 to 200
        // cost zero per km, and km 201 upward use the purpose-8 rate.
        final VariableCost variableCost = new VariableCost();
        variableCost.setDescription("Additional Distance Charge");
        variableCost.setClassification("http://en.wikipedia.org/wiki/Mileage");

        final ConditionalCost conditionalCostKmIncluded = new ConditionalCost();

        final VehicleMileageTravelledCondition condition =
            new VehicleMileageTravelledCondition();

        condition.setMinDistance(0D);
        // The quantity is turned into a double through its string form, so very large values lose
        // precision.
        condition.setMaxDistance(Double.valueOf(rentalRate
            .getRateDistance()
            .get(0)
            .getQuantity()
            .toString()));
        condition.setUnit("km");
        conditionalCostKmIncluded.getCondition().add(condition);

        final PerUnitCost perUnitCost = new PerUnitCost();
        perUnitCost.setDescription("Additional Distance Charge");
        perUnitCost.setUnit("km");
        final Cost distanceChargesCost = new Cost();
        distanceChargesCost.setCurrency(currencyCode);
        distanceChargesCost.setAmount(new BigDecimal(0));
        perUnitCost.setCost(distanceChargesCost);

        conditionalCostKmIncluded.setCostComponent(perUnitCost);
        variableCost.getVariant().add(conditionalCostKmIncluded);

        final ConditionalCost conditionalCostKmNotIncluded = new ConditionalCost();

        final VehicleMileageTravelledCondition condition2 =
            new VehicleMileageTravelledCondition();

        // The second band starts one km above the included distance; for example, 200 gives 201.0.
        condition2.setMinDistance(Double.valueOf(rentalRate
            .getRateDistance()
            .get(0)
            .getQuantity()
            .toString()) + 1);
        condition2.setMaxDistance(Double.POSITIVE_INFINITY);
        condition2.setUnit("km");
        conditionalCostKmNotIncluded.getCondition().add(condition2);
        // The charged band reuses the purpose-8 per-unit cost object as it is, with its own
        // description and classification.
        conditionalCostKmNotIncluded.setCostComponent(distancePerUnitCost);
        variableCost.getVariant().add(conditionalCostKmNotIncluded);

        quote.getCostComponent().add(variableCost);
      }
    }
  }

  /**
   * Sums the component amounts and rounds half-up to two places; for example, 100.005 + 14.0 gives
   * 114.01, and no components give 0.00. A null component amount throws NullPointerException.
   */
  private static BigDecimal calculateTotalCostOfComponents(final Cost cost) {
    BigDecimal totalCost = new BigDecimal("0.0");

    for (final Cost c : cost.getComponent()) {
      totalCost = totalCost.add(c.getAmount());
    }
    totalCost = totalCost.setScale(2, RoundingMode.HALF_UP);

    return totalCost;
  }

  private static Transmission mapVehicleTransmissionType(final VehicleTransmissionType transmission) {
    return VehicleTransmissionType.MANUAL.equals(transmission)
        ? Transmission.MANUAL
        : Transmission.AUTOMATIC;
  }

  private static Cost addCostComponent(final String currency, final String costClassification,
                                       final BigDecimal amount) {
    final Cost cost = new Cost();
    cost.setCurrency(currency);
    cost.setCostComponentType(costClassification);
    cost.setAmount(amount);
    return cost;
  }

  /**
   * Always returns a component, so each purpose-1 charge contributes exactly two components, net
   * and taxes, to the main cost.
   */
  private static Cost addTaxesCostComponent(final String currency, final String costClassification,
                                            final List<VehicleTaxAmountType> vehicleTaxAmountTypes) {
    if (!vehicleTaxAmountTypes.isEmpty()) {
      // only the first tax amount is reported
      return addCostComponent(currency, costClassification, vehicleTaxAmountTypes
          .get(0)
          .getTotal());
    }
    // With no tax amounts, the tax is zero.
    return addCostComponent(currency, costClassification, BigDecimal.ZERO);
  }

  // TODO use a real TaxCalculator instead
  private static BigDecimal calculateVat(final BigDecimal excl) {
    return excl.multiply(new BigDecimal("0.14"));
  }

  /**
   * Loaded once at class initialisation through this class's loader and shared by every call to
   * createAvailable.
   */
  private static SupplierConceptMapper vehicleSizeMapper = SupplierConceptMapperFactory.getInstance().getSupplierConceptMapper("mappings/vehicleSizeMappings.xml", ResponseBuilder.class.getClassLoader());

  private static final Logger logger =
      Logger.getLogger(ResponseBuilder.class.getName());

  private static EventContextProducer eventContextProducer = EventContextProducerFactory.getInstance().getEventContextProducer();
  /**
   * Written by the lazy initialisation in createQuote; volatile makes a completed utility visible
   * to other threads.
   */
  private static volatile SettlementOptionsUtility settlementOptionsUtility;
  /**
   * Filled by the static block below and read by createQuote to list supported loyalty programs.
   */
  private static ObjectMap loyaltyProgramMapper;
  private static ObjectMap termsAndConditions;

  static {
    // Both maps load during class initialisation. A RuntimeException thrown here surfaces as
    // ExceptionInInitializerError, and the class cannot be used afterwards.
    try {
      loyaltyProgramMapper =
          ObjectMapFactory
              .getInstance()
              .createObjectMap(ResponseBuilder.class
                                   .getClassLoader()
                                   .getResourceAsStream("mappings/loyaltyProgram.xml"), null);
    } catch (final Exception e) {
      throw new RuntimeException("Failed to load loyalty programs", e);
    }

    try {
      // Keyed by corporate info; createQuote takes the first String value for a quote's terms.
      termsAndConditions =
          ObjectMapFactory.getInstance().createObjectMap(ResponseBuilder.class.getClassLoader().getResourceAsStream("mappings/termsAndConditions.xml"),null);
    } catch (final Exception e) {
      throw new RuntimeException("Failed to load terms and conditions", e);
    }
  }

}
