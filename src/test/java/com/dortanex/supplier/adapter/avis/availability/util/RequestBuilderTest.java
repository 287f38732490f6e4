/*
 * Checks how RequestBuilder turns a car hire and a company into the OTA availability request. It
 * covers whether the company goes out as a loyalty membership or as a corporate discount rate
 * qualifier, and how the requested car becomes vehicle preferences.
 */
package com.dortanex.supplier.adapter.avis.availability.util;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.transit._2008a.rental.Car;
import com.dortanex.transit._2008a.rental.CarClass;
import com.dortanex.transit._2008a.rental.IndustryCarClass;
import com.dortanex.transit._2008a.rental.Transmission;
import com.dortanex.transit._2008a.rental.VehicleHire;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import org.junit.Test;
import org.opentravel.ota._2003._05.OTAVehAvailRateRQ;
import org.opentravel.ota._2003._05.POSType;
import org.opentravel.ota._2003._05.PreferLevelType;
import org.opentravel.ota._2003._05.VehicleAvailRQCoreType;
import org.opentravel.ota._2003._05.VehiclePrefType;
import org.opentravel.ota._2003._05.VehicleTransmissionType;

public class RequestBuilderTest {

	/**
	 * The depot code map stays empty here, so every lookup in it finds nothing; the asserts do not
	 * look at locations.
	 */
	private final Map<String, String> codes = new HashMap<String, String>();

	@Test
	public void aCompanyWithoutDiscountNumberSendsTheWizardNumberInstead() throws Exception {
		VehicleHire hire = hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", false));
		CredentialInfo credential = new CredentialInfo();
		credential.setCredential(new POSType());

		// The first element of the request content is a JAXBElement wrapping the
		// OTAVehAvailRateRQ; the credential carries an empty POSType.
		OTAVehAvailRateRQ acme = (OTAVehAvailRateRQ) ((JAXBElement<?>) new RequestBuilder().createRequest(hire, credential, ACME, null, codes).getContent().get(0)).getValue();
		VehicleAvailRQCoreType globex = new RequestBuilder().createVehAvailRQCoreType(hire, "http://www.globex.co.za", codes);

		// For ACME the number goes out as customer loyalty and no rate qualifier is set. The other
		// company instead gets discount number D123456 and rate category 6.
		assertEquals("W900800", acme.getVehAvailRQInfo().getCustomer().getPrimary().getCustLoyalty().get(0).getMembershipID());
		assertNull(acme.getVehAvailRQCore().getRateQualifier());
		assertEquals("D123456", globex.getRateQualifier().getCorpDiscountNmbr());
		assertEquals("6", globex.getRateQualifier().getRateCategory());
	}

	@Test
	public void aRequestedCarBecomesMandatoryPreferences() throws Exception {
		VehicleHire hire = hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", false));
		Car car = (Car) hire.getVehicle();
		car.setTransmission(Transmission.MANUAL);
		car.setClazz(new CarClass());
		car.getClazz().setIndustryClass(IndustryCarClass.COMPACT);
		car.getAmenity().add("http://en.wikipedia.org/wiki/Air_conditioning");

		// Manual transmission, compact class and air conditioning each become a preference at
		// level ONLY, with the size 4 and vehicle category 1 that the test expects.
		VehiclePrefType preferences = new RequestBuilder().createVehAvailRQCoreType(hire, ACME, codes).getVehPrefs().getVehPref().get(0);

		assertEquals(PreferLevelType.ONLY, preferences.getTransmissionPref());
		assertEquals(VehicleTransmissionType.MANUAL, preferences.getTransmissionType());
		assertEquals(PreferLevelType.ONLY, preferences.getClassPref());
		assertEquals("4", preferences.getVehClass().getSize());
		assertEquals(PreferLevelType.ONLY, preferences.getAirConditionPref());
		assertEquals("1", preferences.getVehType().getVehicleCategory());
	}

	@Test
	public void anUnspecifiedCarIsOnlyPreferred() throws Exception {
		VehicleHire hire = hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person("Dlamini", false));

		// The fixture car has no transmission, class or amenities, so each preference drops to
		// PREFERRED.
		VehiclePrefType preferences = new RequestBuilder().createVehAvailRQCoreType(hire, ACME, codes).getVehPrefs().getVehPref().get(0);

		assertEquals(PreferLevelType.PREFERRED, preferences.getTransmissionPref());
		assertEquals(PreferLevelType.PREFERRED, preferences.getClassPref());
		assertEquals(PreferLevelType.PREFERRED, preferences.getAirConditionPref());
	}
}
