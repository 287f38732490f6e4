/*
 * Builds the OTA vehicle availability-and-rate request for the supplier from an internal vehicle
 * transit booking. createRequest wraps what createOTAVehAvailRateRQ returns in a JAXB element.
 * That method sets the POS and the customer block, then delegates to createVehAvailRQCoreType for
 * times, locations, vendor, vehicle preferences and the corporate rate. Three mappers are loaded
 * once in the static initializer and shared by every instance. The company's entry in the
 * corporate discount number map decides between a loyalty number and a corporate rate, and two
 * concept mappers turn the vehicle category and industry car class into supplier codes.
 */
package com.dortanex.supplier.adapter.avis.availability.util;

import com.dortanex.integration.supplier.utilities.conceptmapping.SupplierConceptMapper;
import com.dortanex.integration.supplier.utilities.conceptmapping.SupplierConceptMapperFactory;
import com.dortanex.integration.supplier.utilities.map.ObjectMap;
import com.dortanex.integration.supplier.utilities.map.ObjectMapFactory;
import com.dortanex.supplier.adapter.avis.pos.POSFactory;
import com.dortanex.supplier.adapter.avis.utilities.LocationUtil;
import com.dortanex.supplier.adapter.avis.utilities.LoyaltyProgramUtility;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.rental.Car;
import com.dortanex.transit._2008a.rental.IndustryCarClass;
import com.dortanex.transit._2008a.rental.Transmission;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.time.BoundedTimeFrame;
import com.dortanex.transit._2008a.time.DateTimePoint;
import com.dortanex.transit._2008a.vehicle.VehicleBasedTransit;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;

import org.opentravel.ota._2003._05.CitizenCountryNameType;
import org.opentravel.ota._2003._05.CompanyNamePrefType;
import org.opentravel.ota._2003._05.CustLoyaltyType;
import org.opentravel.ota._2003._05.CustomerPrimaryAdditionalType;
import org.opentravel.ota._2003._05.CustomerType;
import org.opentravel.ota._2003._05.InventoryStatusType;
import org.opentravel.ota._2003._05.OTAVehAvailRateRQ;
import org.opentravel.ota._2003._05.PreferLevelType;
import org.opentravel.ota._2003._05.RateQualifierCoreType;
import org.opentravel.ota._2003._05.VehicleAvailRQAdditionalInfoType;
import org.opentravel.ota._2003._05.VehicleAvailRQCoreType;
import org.opentravel.ota._2003._05.VehicleClassType;
import org.opentravel.ota._2003._05.VehiclePrefType;
import org.opentravel.ota._2003._05.VehicleRentalCoreType;
import org.opentravel.ota._2003._05.VehicleTransmissionType;
import org.opentravel.ota._2003._05.VehicleTypeType;

import za.co.avis.directconnect.OTAVehAvailRate;

public class RequestBuilder {
    /**
     * Keyed by company name; a present entry means the request carries a corporate discount number
     * instead of a loyalty number.
     */
    private static ObjectMap               corporateDiscountNumberMapper;

    /**
     * Translates the internal vehicle category "Car" into the supplier's vehicle category code.
     */
    private static SupplierConceptMapper   vehicleCategoryMapper;

    /**
     * Translates an IndustryCarClass value into the supplier's vehicle size code.
     */
    private static SupplierConceptMapper   vehicleSizeMapper;

    private static final Logger            logger;

    static {
        // Any failure here, such as the mapping resource being absent, is rethrown unchecked, so
        // the class fails to initialise and cannot be used at all.
        try {
            corporateDiscountNumberMapper = ObjectMapFactory
                    .getInstance().createObjectMap(
                            RequestBuilder.class.getClassLoader()
                                    .getResourceAsStream(
                                            "mappings/corporateDiscountNumberMappings.xml"),
                            null);
        } catch (final Exception e) {
            throw new RuntimeException(
                    "Failed to load corporate discount numbers mapping file.");
        }

        // Both concept mappers are resolved through the same class loader as the discount map, so
        // all three mapping files must be on this class's classpath.
        vehicleCategoryMapper = SupplierConceptMapperFactory
                .getInstance()
                .getSupplierConceptMapper("mappings/vehicleCategoryMappings.xml",
                                RequestBuilder.class.getClassLoader());
        vehicleSizeMapper = SupplierConceptMapperFactory
                .getInstance()
                .getSupplierConceptMapper("mappings/vehicleSizeMappings.xml",
                                RequestBuilder.class.getClassLoader());

        logger = Logger.getLogger(RequestBuilder.class.getName());
    }

    /**
     * Entry point: the RQ object is wrapped in a JAXBElement named OTA_VehAvailRateRQ in the OTA
     * 2003/05 namespace, because the request's content list holds XML elements rather than bare
     * objects.
     */
    public OTAVehAvailRate.Request createRequest(
            final VehicleBasedTransit vehicle,
            final CredentialInfo credentialInfo, final String company,
            final Person travelArranger,
            final Map<String, String> supplierCodeForLocation)
            throws JAXBException, ParserConfigurationException {

        final OTAVehAvailRate.Request request = new OTAVehAvailRate.Request();

        final OTAVehAvailRateRQ otaVehAvailRateRQ = createOTAVehAvailRateRQ(
                vehicle, credentialInfo, company, supplierCodeForLocation);

        request.getContent()
                .add(new JAXBElement(
                        new QName(
                                "http://www.opentravel.org/OTA/2003/05",
                                "OTA_VehAvailRateRQ"),
                        OTAVehAvailRateRQ.class, null, otaVehAvailRateRQ));
        return request;
    }

    /**
     * Assembles the full RQ in this order: header, customer (citizenship plus an optional loyalty
     * entry), then core criteria. credentialInfo must be non-null because its credential feeds the
     * POS.
     */
    private OTAVehAvailRateRQ createOTAVehAvailRateRQ(
            final VehicleBasedTransit vehicle,
            final CredentialInfo credentialInfo, final String company,
            final Map<String, String> supplierCodeForLocation) {
        final OTAVehAvailRateRQ request = new OTAVehAvailRateRQ();
        // Target and version are fixed; every request goes out as a production request at version
        // 1.0.
        request.setTarget("Production");
        request.setVersion(BigDecimal.valueOf(1.0));
        request.setPOS(POSFactory.buildPOS(credentialInfo.getCredential()));

        final VehicleAvailRQAdditionalInfoType vehAvailRQInfo = new VehicleAvailRQAdditionalInfoType();

        final CustomerPrimaryAdditionalType customer = new CustomerPrimaryAdditionalType();
        final CustomerType vehicleCustomerType = new CustomerType();
        final CitizenCountryNameType citizen = new CitizenCountryNameType();
        // The citizenship country code is fixed for every traveller rather than taken from the
        // person.
        citizen.setCode("ZA");
        vehicleCustomerType.getCitizenCountryName().add(citizen);

        // Without a corporate discount number the loyalty (Wizard) number is required
        if (corporateDiscountNumberMapper != null
                && corporateDiscountNumberMapper.get(String.class, company) == null) {
            // The loyalty number is looked up for the first participant, which must be a Person; a
            // different participant type fails the cast.
            final Person person = (Person) vehicle.getParticipant().get(0);
            final String wizardNumber = LoyaltyProgramUtility
                    .determineApplicableWizardNumber(person, company);

            // A missing or empty Wizard number stops the build with a bare RuntimeException before
            // the core criteria are created.
            if (wizardNumber == null || wizardNumber.equals(""))
                throw new RuntimeException();

            final CustLoyaltyType custLoyaltyType = new CustLoyaltyType();
            custLoyaltyType.setProgramID("Wizard");
            custLoyaltyType.setMembershipID(wizardNumber);
            vehicleCustomerType.getCustLoyalty().add(custLoyaltyType);
        }

        request.setVehAvailRQCore(createVehAvailRQCoreType(vehicle, company,
                supplierCodeForLocation));

        customer.setPrimary(vehicleCustomerType);
        vehAvailRQInfo.setCustomer(customer);
        request.setVehAvailRQInfo(vehAvailRQInfo);
        return request;
    }

    /**
     * Builds the search core: pick-up and return times from the bounded time frame, locations
     * converted through the supplier code map, a vendor preference for the short name "Avis",
     * vehicle preferences, and a corporate rate qualifier when the company has a mapped discount
     * number.
     */
    public VehicleAvailRQCoreType createVehAvailRQCoreType(
            final VehicleBasedTransit vehicle, final String company,
            final Map<String, String> supplierCodeForLocation) {
        final VehicleAvailRQCoreType vehicleAvailRQCoreType = new VehicleAvailRQCoreType();
        vehicleAvailRQCoreType.setStatus(InventoryStatusType.AVAILABLE);
        final VehicleRentalCoreType vehicleRentalCoreType = new VehicleRentalCoreType();

        // The time frame must be a BoundedTimeFrame whose commence and complete are
        // DateTimePoints; any other subtype throws ClassCastException.
        final BoundedTimeFrame timeFrame = (BoundedTimeFrame) vehicle
                .getTimeFrame();
        final DateTimePoint commence = (DateTimePoint) timeFrame.getCommence();
        final DateTimePoint complete = (DateTimePoint) timeFrame.getComplete();
        vehicleRentalCoreType.setPickUpDateTime(commence.getDateTime());
        vehicleRentalCoreType.setReturnDateTime(complete.getDateTime());
        vehicleRentalCoreType.setPickUpLocation(LocationUtil.toLocationType(
                supplierCodeForLocation, vehicle.getFrom()));
        vehicleRentalCoreType.setReturnLocation(LocationUtil.toLocationType(
                supplierCodeForLocation, vehicle.getTo()));

        final VehicleAvailRQCoreType.VendorPrefs vendorPrefs = new VehicleAvailRQCoreType.VendorPrefs();
        final CompanyNamePrefType companyNamePrefType = new CompanyNamePrefType();
        companyNamePrefType.setCompanyShortName("Avis");
        vendorPrefs.getVendorPref().add(companyNamePrefType);

        vehicleAvailRQCoreType.setVendorPrefs(vendorPrefs);
        vehicleAvailRQCoreType.setVehPrefs(createVehPrefs(vehicle));
        vehicleAvailRQCoreType.setVehRentalCore(vehicleRentalCoreType);

        // This mirrors the check in createOTAVehAvailRateRQ. When the map is present, a company
        // gets exactly one of a loyalty number or a corporate rate qualifier, never both.
        if (corporateDiscountNumberMapper != null
                && corporateDiscountNumberMapper.get(String.class, company) != null) {
            final RateQualifierCoreType rateQualifierCoreType = new RateQualifierCoreType();
            // The mapping can return several values; only the first is sent.
            rateQualifierCoreType
                    .setCorpDiscountNmbr((String) corporateDiscountNumberMapper
                            .get(String.class, company).get(0));
            rateQualifierCoreType.setRateCategory("6");
            vehicleAvailRQCoreType.setRateQualifier(rateQualifierCoreType);
        }

        return vehicleAvailRQCoreType;
    }

    /**
     * Returns an empty VehPrefs when the booking has no vehicle. Otherwise it always adds one
     * VehiclePrefType, which for a non-Car vehicle carries only the air-conditioning preference.
     */
    private VehicleAvailRQCoreType.VehPrefs createVehPrefs(final VehicleBasedTransit vehicle) {
        final VehicleAvailRQCoreType.VehPrefs vehPrefs = new VehicleAvailRQCoreType.VehPrefs();
        final VehiclePrefType vehiclePrefType = new VehiclePrefType();

        // Air conditioning defaults to preferred and becomes required only if the amenity list
        // contains the exact Air_conditioning URI string.
        PreferLevelType airConditionPref = PreferLevelType.PREFERRED;

        if (vehicle.getVehicle() != null) {
            for (final String amenity : vehicle.getVehicle().getAmenity()) {
                if ("http://en.wikipedia.org/wiki/Air_conditioning"
                        .equals(amenity)) {
                    airConditionPref = PreferLevelType.ONLY;
                }
            }
            vehiclePrefType.setAirConditionPref(airConditionPref);

            if (vehicle.getVehicle() instanceof Car) {
                final Car car = (Car) vehicle.getVehicle();
                // With a transmission set, that type is required. Otherwise the preference is only
                // "preferred" and the null transmission maps to AUTOMATIC, e.g. null →
                // MANUAL.equals(null) is false → AUTOMATIC.
                if (car.getTransmission() != null
                        && !car.getTransmission().equals("")) {
                    vehiclePrefType.setTransmissionPref(PreferLevelType.ONLY);
                    vehiclePrefType
                            .setTransmissionType(mapVehicleTransmissionType(car
                                    .getTransmission()));
                } else {
                    vehiclePrefType
                            .setTransmissionPref(PreferLevelType.PREFERRED);
                    vehiclePrefType
                            .setTransmissionType(mapVehicleTransmissionType(car
                                    .getTransmission()));
                }
                vehiclePrefType.setTypePref(PreferLevelType.PREFERRED);

                // A category is used only when the mapper yields exactly one code; a null, empty
                // or multi-valued result falls back to category "1" with a warning.
                final Collection<String> vehicleTypes = vehicleCategoryMapper
                        .mapToSupplierDomain("Car");
                if (vehicleTypes != null && vehicleTypes.size() == 1) {
                    final VehicleTypeType vehTypeType = new VehicleTypeType();
                    vehTypeType.setVehicleCategory(vehicleTypes.iterator()
                            .next());
                    vehiclePrefType.setVehType(vehTypeType);
                } else {
                    logger.warning("Can't map from TransIT vehicle category to Avis vehicle category.");
                    final VehicleTypeType vehTypeType = new VehicleTypeType();
                    vehTypeType.setVehicleCategory("1");
                    vehiclePrefType.setVehType(vehTypeType);
                }

                // The size is required (ONLY) only when the industry class maps to exactly one
                // supplier size. An unmapped, ambiguous or absent class falls back to size "4" as
                // merely preferred.
                if (car.getClazz() != null
                        && car.getClazz().getIndustryClass() != null) {
                    final IndustryCarClass industryCarClass = car.getClazz()
                            .getIndustryClass();
                    final Collection<String> vehicleSizes = vehicleSizeMapper
                            .mapToSupplierDomain(industryCarClass.value());
                    if (vehicleSizes != null && vehicleSizes.size() == 1) {
                        final VehicleClassType vehicleClassType = new VehicleClassType();
                        vehicleClassType.setSize(vehicleSizes.iterator().next());
                        vehiclePrefType.setVehClass(vehicleClassType);
                        vehiclePrefType.setClassPref(PreferLevelType.ONLY);
                    } else {
                        logger.warning("Can't map from TransIT vehicle size '"
                                + industryCarClass.value()
                                + "' to Avis vehicle size.");
                        final VehicleClassType vehicleClassType = new VehicleClassType();
                        vehicleClassType.setSize("4");
                        vehiclePrefType.setVehClass(vehicleClassType);
                        vehiclePrefType
                                .setClassPref(PreferLevelType.PREFERRED);
                    }
                } else {
                    final VehicleClassType vehicleClassType = new VehicleClassType();
                    vehicleClassType.setSize("4");
                    vehiclePrefType.setVehClass(vehicleClassType);
                    vehiclePrefType.setClassPref(PreferLevelType.PREFERRED);
                }

            }

            vehPrefs.getVehPref().add(vehiclePrefType);
        }

        return vehPrefs;
    }

    private VehicleTransmissionType mapVehicleTransmissionType(
            final Transmission transmission) {
        // Everything other than MANUAL, including null, becomes AUTOMATIC.
        return Transmission.MANUAL.equals(transmission) ? VehicleTransmissionType.MANUAL
                : VehicleTransmissionType.AUTOMATIC;
    }

}
