// Stand-in for the supplier's DirectConnect SOAP service: answers from standin/avis.xml and the requests it gets.
package standin;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.opentravel.ota._2003._05.CustomerPrimaryAdditionalType;
import org.opentravel.ota._2003._05.CustomerType;
import org.opentravel.ota._2003._05.ErrorType;
import org.opentravel.ota._2003._05.ErrorsType;
import org.opentravel.ota._2003._05.InventoryStatusType;
import org.opentravel.ota._2003._05.OTAVehAvailRateRQ;
import org.opentravel.ota._2003._05.OTAVehAvailRateRS;
import org.opentravel.ota._2003._05.OTAVehCancelRQ;
import org.opentravel.ota._2003._05.OTAVehCancelRS;
import org.opentravel.ota._2003._05.OTAVehResRQ;
import org.opentravel.ota._2003._05.OTAVehResRS;
import org.opentravel.ota._2003._05.POSType;
import org.opentravel.ota._2003._05.PreferLevelType;
import org.opentravel.ota._2003._05.RateQualifierCoreType;
import org.opentravel.ota._2003._05.RateQualifierType;
import org.opentravel.ota._2003._05.SourceType;
import org.opentravel.ota._2003._05.SuccessType;
import org.opentravel.ota._2003._05.UniqueIDType;
import org.opentravel.ota._2003._05.VehicleAvailCoreType;
import org.opentravel.ota._2003._05.VehicleAvailRQCoreType;
import org.opentravel.ota._2003._05.VehicleAvailRSCoreType;
import org.opentravel.ota._2003._05.VehicleChargePurposeType;
import org.opentravel.ota._2003._05.VehicleChargeType;
import org.opentravel.ota._2003._05.VehicleClassType;
import org.opentravel.ota._2003._05.VehicleMakeModelType;
import org.opentravel.ota._2003._05.VehiclePrefType;
import org.opentravel.ota._2003._05.VehicleRateDistanceType;
import org.opentravel.ota._2003._05.VehicleRentalCoreType;
import org.opentravel.ota._2003._05.VehicleRentalRateType;
import org.opentravel.ota._2003._05.VehicleResRSCoreType;
import org.opentravel.ota._2003._05.VehicleReservationRQCoreType;
import org.opentravel.ota._2003._05.VehicleReservationType;
import org.opentravel.ota._2003._05.VehicleSegmentCoreType;
import org.opentravel.ota._2003._05.VehicleTaxAmountType;
import org.opentravel.ota._2003._05.VehicleTransmissionType;
import org.opentravel.ota._2003._05.VehicleType;
import org.opentravel.ota._2003._05.VehicleTypeType;
import org.opentravel.ota._2003._05.VehicleVendorAvailabilityType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import za.co.avis.directconnect.ArrayOfRentalFleetDetail;
import za.co.avis.directconnect.AvisPortType;
import za.co.avis.directconnect.OTAVehAvailRate;
import za.co.avis.directconnect.OTAVehAvailRateResponse;
import za.co.avis.directconnect.OTAVehCancelRes;
import za.co.avis.directconnect.OTAVehCancelResResponse;
import za.co.avis.directconnect.OTAVehRes;
import za.co.avis.directconnect.OTAVehResResponse;
import za.co.avis.directconnect.fleet.RentalFleetDetail;

@WebService(serviceName = "LegacyDirectConnect", portName = "LegacyDirectConnectSoap",
        targetNamespace = "http://avis.co.za/DirectConnect", endpointInterface = "za.co.avis.directconnect.AvisPortType")
public class AvisStandIn implements AvisPortType {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final BigDecimal VAT_RATE = new BigDecimal("0.14");

    /** Region code -> its cars (data file order). */
    private final Map<String, List<Car>> fleet = new LinkedHashMap<String, List<Car>>();
    /** Location code -> region code. */
    private final Map<String, String> regionOfLocation = new HashMap<String, String>();
    /** Accepted requestors as "Type/ID". */
    private final List<String> requestors = new ArrayList<String>();
    /** Confirmation ID -> reservation. */
    private final Map<String, Reservation> reservations = new HashMap<String, Reservation>();
    private int reservationCounter = 1000;
    private int cancellationCounter = 5000;
    private final JAXBContext otaContext;

    /** Loads standin/avis.xml through the class loader and publishes the stand-in at the address. */
    public static Endpoint publish(String address) { return Endpoint.publish(address, new AvisStandIn()); }

    public AvisStandIn() {
        try (InputStream in = AvisStandIn.class.getClassLoader().getResourceAsStream("standin/avis.xml")) {
            Document data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            for (Element requestor : children(data.getDocumentElement(), "requestor")) {
                requestors.add(requestor.getAttribute("type") + "/" + requestor.getAttribute("id"));
            }
            for (Element region : children(data.getDocumentElement(), "region")) {
                String code = region.getAttribute("code");
                for (Element location : children(region, "location")) {
                    regionOfLocation.put(location.getAttribute("code"), code);
                }
                List<Car> cars = new ArrayList<Car>();
                for (Element car : children(region, "car")) {
                    cars.add(new Car(code, car));
                }
                fleet.put(code, cars);
            }
            otaContext = JAXBContext.newInstance(OTAVehAvailRateRQ.class, OTAVehResRQ.class, OTAVehCancelRQ.class);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load standin/avis.xml", e);
        }
    }

    @Override
    public OTAVehAvailRateResponse.OTAVehAvailRateResult otaVehAvailRate(OTAVehAvailRate.Request request) {
        OTAVehAvailRateRQ rq = otaRequest(request.getContent(), OTAVehAvailRateRQ.class);
        OTAVehAvailRateRS rs = new OTAVehAvailRateRS();
        VehicleAvailRQCoreType core = rq.getVehAvailRQCore();
        VehicleRentalCoreType rental = core == null ? null : core.getVehRentalCore();
        ErrorsType errors = checkRequest(rq.getPOS(), rental);
        if (errors == null) {
            String region = regionOfLocation.get(rental.getPickUpLocation().getLocationCode());
            long days = rentalDays(rental);
            RateQualifierCoreType requested = core.getRateQualifier();
            String discount = requested == null ? null : requested.getCorpDiscountNmbr();

            VehicleVendorAvailabilityType.VehAvails avails = new VehicleVendorAvailabilityType.VehAvails();
            for (Car car : fleet.get(region)) {
                if (meetsPreferences(car, core.getVehPrefs())) {
                    avails.getVehAvail().add(vehAvail(car, days, discount));
                }
            }
            if (avails.getVehAvail().isEmpty()) {
                errors = errors("998", "No vehicles available for the requested preferences");
            } else {
                VehicleVendorAvailabilityType vendorAvail = new VehicleVendorAvailabilityType();
                vendorAvail.setVehAvails(avails);
                VehicleAvailRSCoreType rsCore = new VehicleAvailRSCoreType();
                rsCore.setVehRentalCore(rental);
                rsCore.setVehVendorAvails(new VehicleAvailRSCoreType.VehVendorAvails());
                rsCore.getVehVendorAvails().getVehVendorAvail().add(vendorAvail);
                rs.setVehAvailRSCore(rsCore);
                rs.setSuccess(new SuccessType());
            }
        }
        rs.setErrors(errors);
        OTAVehAvailRateResponse.OTAVehAvailRateResult result = new OTAVehAvailRateResponse.OTAVehAvailRateResult();
        result.getContent().add(rs);
        return result;
    }

    @Override
    public synchronized OTAVehResResponse.OTAVehResResult otaVehRes(OTAVehRes.Request request) {
        OTAVehResRQ rq = otaRequest(request.getContent(), OTAVehResRQ.class);
        OTAVehResRS rs = new OTAVehResRS();
        VehicleReservationRQCoreType core = rq.getVehResRQCore();
        VehicleRentalCoreType rental = core == null ? null : core.getVehRentalCore();
        ErrorsType errors = checkRequest(rq.getPOS(), rental);
        if (errors == null) {
            CustomerPrimaryAdditionalType customer = core.getCustomer();
            CustomerType primary = customer == null ? null : customer.getPrimary();
            String surname = primary == null || primary.getPersonName() == null ? null : primary.getPersonName().getSurname();
            String region = regionOfLocation.get(rental.getPickUpLocation().getLocationCode());
            String sipp = core.getVehPref() == null || core.getVehPref().getVehGroup() == null
                    || !"SIPP".equals(core.getVehPref().getVehGroup().getGroupType())
                    ? null : core.getVehPref().getVehGroup().getGroupValue();
            if (surname == null || surname.trim().isEmpty()) {
                errors = errors("104", "The customer's surname is required");
            } else if (primary.getTelephone().isEmpty()) {
                errors = errors("105", "At least one telephone number is required");
            } else if (findCar(region, sipp) == null) {
                errors = errors("106", "Vehicle group " + sipp + " is not offered at "
                        + rental.getPickUpLocation().getLocationCode());
            } else {
                Reservation reservation = new Reservation();
                reservation.confId = "ZA" + (++reservationCounter);
                reservation.surname = surname.trim();
                reservations.put(reservation.confId, reservation);

                UniqueIDType confId = new UniqueIDType();
                confId.setType("14");
                confId.setID(reservation.confId);
                VehicleSegmentCoreType segment = new VehicleSegmentCoreType();
                segment.setConfID(confId);
                VehicleReservationType vehReservation = new VehicleReservationType();
                vehReservation.setVehSegmentCore(segment);
                VehicleResRSCoreType rsCore = new VehicleResRSCoreType();
                rsCore.setVehReservation(vehReservation);
                rs.setVehResRSCore(rsCore);
                rs.setSuccess(new SuccessType());
            }
        }
        rs.setErrors(errors);
        OTAVehResResponse.OTAVehResResult result = new OTAVehResResponse.OTAVehResResult();
        result.getContent().add(rs);
        return result;
    }

    @Override
    public synchronized OTAVehCancelResResponse.OTAVehCancelResResult otaVehCancelRes(OTAVehCancelRes.Request request) {
        OTAVehCancelRQ rq = otaRequest(request.getContent(), OTAVehCancelRQ.class);
        OTAVehCancelRS rs = new OTAVehCancelRS();
        String confId = null;
        String surname = null;
        if (rq.getVehCancelRQCore() != null) {
            for (UniqueIDType id : rq.getVehCancelRQCore().getUniqueID()) {
                if ("15".equals(id.getType())) {
                    confId = id.getID();
                }
            }
            if (rq.getVehCancelRQCore().getPersonName() != null) {
                surname = rq.getVehCancelRQCore().getPersonName().getSurname();
            }
        }
        Reservation reservation = reservations.get(confId);
        if (reservation == null || reservation.cancelled || surname == null
                || !reservation.surname.equalsIgnoreCase(surname.trim())) {
            rs.setErrors(errors("107", "Reservation " + confId + " not found or already cancelled"));
        } else {
            reservation.cancelled = true;
            UniqueIDType cancellation = new UniqueIDType();
            cancellation.setType("15");
            cancellation.setID("CX" + (++cancellationCounter));
            rs.setVehCancelRSCore(new OTAVehCancelRS.VehCancelRSCore());
            rs.getVehCancelRSCore().setUniqueID(cancellation);
            rs.setSuccess(new SuccessType());
        }
        OTAVehCancelResResponse.OTAVehCancelResResult result = new OTAVehCancelResResponse.OTAVehCancelResResult();
        result.getContent().add(rs);
        return result;
    }

    @Override
    public ArrayOfRentalFleetDetail fleetByRegion(String regionCode) {
        ArrayOfRentalFleetDetail array = new ArrayOfRentalFleetDetail();
        if (fleet.containsKey(regionCode)) {
            for (Car car : fleet.get(regionCode)) {
                array.getRentalFleetDetail().add(car.fleetDetail);
            }
        }
        return array;
    }

    @Override
    public ArrayOfRentalFleetDetail fleet() {
        ArrayOfRentalFleetDetail array = new ArrayOfRentalFleetDetail();
        for (List<Car> cars : fleet.values()) {
            for (Car car : cars) {
                array.getRentalFleetDetail().add(car.fleetDetail);
            }
        }
        return array;
    }

    /** The OTA request in the holder's content: bound by lax binding, or a DOM element to unmarshal. */
    private <T> T otaRequest(List<Object> content, Class<T> type) {
        for (Object item : content) {
            try {
                if (item instanceof Element) {
                    item = JAXBIntrospector.getValue(otaContext.createUnmarshaller().unmarshal((Element) item));
                }
            } catch (JAXBException e) {
                throw new WebServiceException("Cannot read the request content", e);
            }
            if (item instanceof JAXBElement) {
                item = ((JAXBElement<?>) item).getValue();
            }
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        throw new WebServiceException("The request holds no " + type.getSimpleName());
    }

    /** The checks every availability and reservation request passes: requestor, location codes, times. */
    private ErrorsType checkRequest(POSType pos, VehicleRentalCoreType rental) {
        if (!acceptedRequestor(pos)) {
            return errors("101", "Requestor not authorised");
        }
        if (rental == null || rental.getPickUpLocation() == null || rental.getReturnLocation() == null) {
            return errors("102", "Pick-up and return locations are required");
        }
        String pickUp = rental.getPickUpLocation().getLocationCode();
        if (!regionOfLocation.containsKey(pickUp)) {
            return errors("102", "Unknown pick-up location code " + pickUp);
        }
        String dropOff = rental.getReturnLocation().getLocationCode();
        if (!regionOfLocation.containsKey(dropOff)) {
            return errors("102", "Unknown return location code " + dropOff);
        }
        if (rental.getPickUpDateTime() == null || rental.getReturnDateTime() == null
                || millis(rental.getReturnDateTime()) <= millis(rental.getPickUpDateTime())) {
            return errors("103", "Return date/time must be after pick-up date/time");
        }
        return null;
    }

    private boolean acceptedRequestor(POSType pos) {
        if (pos != null) {
            for (SourceType source : pos.getSource()) {
                UniqueIDType id = source.getRequestorID();
                if (id != null && requestors.contains(id.getType() + "/" + id.getID())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the car meets every preference of level Only: transmission, size and air conditioning. */
    private static boolean meetsPreferences(Car car, VehicleAvailRQCoreType.VehPrefs prefs) {
        if (prefs == null) {
            return true;
        }
        for (VehiclePrefType pref : prefs.getVehPref()) {
            if (pref.getTransmissionPref() == PreferLevelType.ONLY && pref.getTransmissionType() != null
                    && pref.getTransmissionType() != car.transmission) {
                return false;
            }
            if (pref.getClassPref() == PreferLevelType.ONLY && pref.getVehClass() != null
                    && pref.getVehClass().getSize() != null && !pref.getVehClass().getSize().equals(car.size)) {
                return false;
            }
            if (pref.getAirConditionPref() == PreferLevelType.ONLY
                    && car.airCondition != (pref.isAirConditionInd() == null || pref.isAirConditionInd())) {
                return false;
            }
        }
        return true;
    }

    private static VehicleVendorAvailabilityType.VehAvails.VehAvail vehAvail(Car car, long days, String discount) {
        VehicleMakeModelType makeModel = new VehicleMakeModelType();
        makeModel.setName(car.makeModel);
        makeModel.setCode(car.sipp);
        VehicleClassType vehClass = new VehicleClassType();
        vehClass.setSize(car.size);
        VehicleTypeType vehType = new VehicleTypeType();
        vehType.setDoorCount(car.doors);
        vehType.setVehicleCategory(car.category);
        VehicleType vehicle = new VehicleType();
        vehicle.setVehMakeModel(makeModel);
        vehicle.setVehClass(vehClass);
        vehicle.setVehType(vehType);
        vehicle.setTransmissionType(car.transmission);
        vehicle.setAirConditionInd(car.airCondition);

        VehicleRentalRateType rate = new VehicleRentalRateType();
        VehicleRateDistanceType distance = new VehicleRateDistanceType();
        if (car.freeKmPerDay == null) {
            distance.setUnlimited(true);
        } else {
            distance.setUnlimited(false);
            distance.setQuantity(BigInteger.valueOf(car.freeKmPerDay.longValue() * days));
        }
        rate.getRateDistance().add(distance);

        rate.setVehicleCharges(new VehicleRentalRateType.VehicleCharges());
        VehicleChargePurposeType rental = new VehicleChargePurposeType();
        rental.setPurpose("1");
        rental.setAmount(car.dailyRate.multiply(BigDecimal.valueOf(days)));
        rental.setCurrencyCode(car.currency);
        VehicleTaxAmountType vat = new VehicleTaxAmountType();
        vat.setTotal(rental.getAmount().multiply(VAT_RATE).setScale(2, RoundingMode.HALF_UP));
        rental.setTaxAmounts(new VehicleChargeType.TaxAmounts());
        rental.getTaxAmounts().getTaxAmount().add(vat);
        rate.getVehicleCharges().getVehicleCharge().add(rental);
        if (car.perKm != null) {
            VehicleChargePurposeType perKm = new VehicleChargePurposeType();
            perKm.setPurpose("8");
            perKm.setAmount(car.perKm);
            perKm.setCurrencyCode(car.currency);
            perKm.setDescription("Charge per kilometre beyond " + car.freeKmPerDay + " free kilometres a day");
            rate.getVehicleCharges().getVehicleCharge().add(perKm);
        }

        RateQualifierType qualifier = new RateQualifierType();
        qualifier.setRateQualifier(discount != null ? discount : "STD");
        qualifier.setRateCategory(discount != null ? "6" : "1");
        rate.setRateQualifier(qualifier);

        VehicleAvailCoreType availCore = new VehicleAvailCoreType();
        availCore.setStatus(InventoryStatusType.AVAILABLE);
        availCore.setVehicle(vehicle);
        availCore.getRentalRate().add(rate);
        VehicleVendorAvailabilityType.VehAvails.VehAvail vehAvail = new VehicleVendorAvailabilityType.VehAvails.VehAvail();
        vehAvail.setVehAvailCore(availCore);
        return vehAvail;
    }

    /** Rental days: started 24-hour periods, at least one. */
    private static long rentalDays(VehicleRentalCoreType rental) {
        long ms = millis(rental.getReturnDateTime()) - millis(rental.getPickUpDateTime());
        return Math.max(1, (ms + DAY_MS - 1) / DAY_MS);
    }

    private static long millis(XMLGregorianCalendar time) { return time.toGregorianCalendar().getTimeInMillis(); }

    private Car findCar(String region, String sipp) {
        for (Car car : fleet.get(region)) {
            if (car.sipp.equals(sipp)) {
                return car;
            }
        }
        return null;
    }

    private static ErrorsType errors(String code, String text) {
        ErrorType error = new ErrorType();
        error.setCode(code);
        error.setValue(text);
        ErrorsType errors = new ErrorsType();
        errors.getError().add(error);
        return errors;
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> elements = new ArrayList<Element>();
        NodeList nodes = parent.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) {
            elements.add((Element) nodes.item(i));
        }
        return elements;
    }

    /** One car of the data file. */
    private static final class Car {
        final String sipp;
        final String makeModel;
        final String size;
        final String category;
        final Integer doors;
        final VehicleTransmissionType transmission;
        final boolean airCondition;
        final BigDecimal dailyRate;
        final String currency;
        /** Null when the kilometres are unlimited. */
        final Integer freeKmPerDay;
        /** Null when the kilometres are unlimited. */
        final BigDecimal perKm;
        final RentalFleetDetail fleetDetail = new RentalFleetDetail();

        Car(String region, Element car) {
            sipp = car.getAttribute("sipp");
            makeModel = car.getAttribute("makeModel");
            size = car.getAttribute("size");
            category = car.getAttribute("category");
            doors = Integer.valueOf(car.getAttribute("doors"));
            transmission = VehicleTransmissionType.fromValue(car.getAttribute("transmission"));
            airCondition = Boolean.parseBoolean(car.getAttribute("airCondition"));
            dailyRate = new BigDecimal(car.getAttribute("dailyRate"));
            currency = car.getAttribute("currency");
            freeKmPerDay = "unlimited".equals(car.getAttribute("freeKmPerDay"))
                    ? null : Integer.valueOf(car.getAttribute("freeKmPerDay"));
            perKm = car.hasAttribute("perKm") ? new BigDecimal(car.getAttribute("perKm")) : null;
            fleetDetail.setRegionCode(region);
            fleetDetail.setSIPPCode(sipp);
            fleetDetail.setModelName(car.getAttribute("modelName"));
            fleetDetail.setDescription(car.getAttribute("description"));
            fleetDetail.setAntiLockBrakes(car.getAttribute("antiLockBrakes"));
            fleetDetail.setRadioCassette(car.getAttribute("radioCassette"));
            fleetDetail.setRadioOnly(car.getAttribute("radioOnly"));
            fleetDetail.setDriversAirbag(car.getAttribute("driversAirbag"));
            fleetDetail.setPassengerAirbag(car.getAttribute("passengerAirbag"));
            fleetDetail.setElectricWindow(car.getAttribute("electricWindow"));
            fleetDetail.setSunroof(car.getAttribute("sunroof"));
            fleetDetail.setPowerSteering(car.getAttribute("powerSteering"));
        }
    }

    /** A kept reservation. */
    private static final class Reservation {
        String confId;
        String surname;
        boolean cancelled;
    }
}
