/*
 * Feeds hand-built OTAVehAvailRateRS messages through
 * ResponseBuilder.createQuoteResponseFromAvisResponse and checks the quotes it makes. The asserts
 * cover the total cost from net charge and tax, the distance cost terms, which error codes surface
 * as supplier exceptions, and whether the rate is private or published. The quotes helper wraps
 * one response for one requested JNB hire, with a credential naming the company. The available
 * helper builds a response offering one available car.
 */
package com.dortanex.supplier.adapter.avis.availability.util;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.supplier.adapter.avis.fleet.NoSuchRentalFleetDetail;
import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.availability.QuoteResponse;
import com.dortanex.transit._2008a.availability.ServiceAvailabilityGroup;
import com.dortanex.transit._2008a.entities.Employment;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.payment.ConditionalCost;
import com.dortanex.transit._2008a.payment.FixedCost;
import com.dortanex.transit._2008a.payment.PerUnitCost;
import com.dortanex.transit._2008a.payment.RateType;
import com.dortanex.transit._2008a.payment.VariableCost;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.vehicle.VehicleMileageTravelledCondition;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;

import org.junit.Test;
import org.opentravel.ota._2003._05.*;

import za.co.avis.directconnect.OTAVehAvailRateResponse;

public class ResponseBuilderTest {

	@Test
	public void totalIsNetPlusTaxRoundedHalfUp() throws Exception {
		// Net 100.005 plus tax 14.00 is 114.005, which rounds half up to 114.01; half-even
		// rounding would give 114.00, so these figures tell the two modes apart.
		Quote quote = quotes(available("100.005", "14.00", null), ACME, person("Dlamini", false)).getQuote().get(0);

		FixedCost rental = (FixedCost) quote.getCostComponent().get(0);
		assertEquals(new BigDecimal("114.01"), rental.getCost().getAmount());
		// Two cost components are expected when a tax is given.
		assertEquals(2, rental.getCost().getComponent().size());
		// Without tax the total is just the net, 100.005 rounded half up to 100.01.
		FixedCost untaxed = (FixedCost) quotes(available("100.005", null, null), ACME, person("Dlamini", false)).getQuote().get(0).getCostComponent().get(0);
		assertEquals(new BigDecimal("100.01"), untaxed.getCost().getAmount());
	}

	@Test
	public void distanceTermsFollowTheRateDistance() throws Exception {
		// Cost component 1 is the distance term, and its type follows the free distance: null
		// gives a conditional cost, 0 a plain per-km cost and 600 a variable cost.
		ConditionalCost unlimited = (ConditionalCost) quotes(available("300", "42", null), ACME, person("Dlamini", false)).getQuote().get(0).getCostComponent().get(1);
		PerUnitCost fromFirstKm = (PerUnitCost) quotes(available("300", "42", 0), ACME, person("Dlamini", false)).getQuote().get(0).getCostComponent().get(1);
		VariableCost included = (VariableCost) quotes(available("300", "42", 600), ACME, person("Dlamini", false)).getQuote().get(0).getCostComponent().get(1);

		// Unlimited distance is modelled as a condition with an infinite maximum distance and a
		// per-unit cost of zero.
		assertEquals(Double.POSITIVE_INFINITY, ((VehicleMileageTravelledCondition) unlimited.getCondition().get(0)).getMaxDistance(), 0);
		assertEquals(BigDecimal.ZERO, ((PerUnitCost) unlimited.getCostComponent()).getCost().getAmount());
		assertEquals(new BigDecimal("2.85"), fromFirstKm.getCost().getAmount());
		VehicleMileageTravelledCondition free = (VehicleMileageTravelledCondition) included.getVariant().get(0).getCondition().get(0);
		VehicleMileageTravelledCondition charged = (VehicleMileageTravelledCondition) included.getVariant().get(1).getCondition().get(0);
		// With 600 free km the first variant ends at 600 and the charged variant starts at 601, at
		// 2.85 per km.
		assertEquals(600, free.getMaxDistance(), 0);
		assertEquals(601, charged.getMinDistance(), 0);
		assertEquals(new BigDecimal("2.85"), ((PerUnitCost) included.getVariant().get(1).getCostComponent()).getCost().getAmount());
	}

	@Test
	public void errorCode998MeansNoResultsAndOthersAreReported() throws Exception {
		OTAVehAvailRateRS rs = new OTAVehAvailRateRS();
		rs.setErrors(new ErrorsType());
		rs.getErrors().getError().add(error("998", "No vehicles available"));
		// Code 998 is dropped with no report, while code 103 surfaces with its surrounding tab and
		// newline trimmed.
		rs.getErrors().getError().add(error("103", "\tReturn date/time must be after pick-up date/time\n"));

		QuoteResponse response = quotes(rs, ACME, person("Dlamini", false));

		// An error response gives no quotes, only the one reported exception.
		assertEquals(1, response.getSupplierException().size());
		assertEquals("Return date/time must be after pick-up date/time", response.getSupplierException().get(0).getDetails());
		assertTrue(response.getQuote().isEmpty());
	}

	@Test
	public void rateIsPrivateWithAWizardNumberAndPublishedWithout() throws Exception {
		Person employee = person("Dlamini", false);
		Employment employment = new Employment();
		employment.setEmployer("http://www.globex.co.za");
		employee.getAffiliation().add(employment);

		// The ACME credential with a default person yields a private rate carrying loyalty number
		// W900800, while the employee of the other company gets a published rate.
		Quote wizard = quotes(available("300", "42", 0), ACME, person("Dlamini", false)).getQuote().get(0);
		Quote none = quotes(available("300", "42", 0), "http://www.globex.co.za", employee).getQuote().get(0);

		assertEquals(RateType.PRIVATE, wizard.getRateSource().getRateType());
		assertEquals("W900800", wizard.getRateSource().getLoyaltyProgramMembership().get(0).getLoyaltyNumber());
		assertEquals(RateType.PUBLISHED, none.getRateSource().getRateType());
	}

	/**
	 * Builds the requested group around a fixed JNB hire for the given person, puts the company in
	 * the credential's corporate info and wraps rs as the result content. Every fleet-detail
	 * lookup throws NoSuchRentalFleetDetail and the depot code map is empty, so the asserted
	 * quotes must come from the response alone.
	 */
	private static QuoteResponse quotes(OTAVehAvailRateRS rs, String corporate, Person person) throws Exception {
		ServiceAvailabilityGroup group = new ServiceAvailabilityGroup();
		group.setRequested(hire(DEPOT + "JNB", DEPOT + "JNB", 100, 72, person));
		CredentialInfo credential = new CredentialInfo();
		credential.setCorporateInfo(corporate);
		OTAVehAvailRateResponse.OTAVehAvailRateResult result = new OTAVehAvailRateResponse.OTAVehAvailRateResult();
		result.getContent().add(rs);
		return ResponseBuilder.createQuoteResponseFromAvisResponse(group, result, credential, sipp -> {
			throw new NoSuchRentalFleetDetail(sipp);
		}, new HashMap<String, String>());
	}

	/** One available economy car: a purpose 1 charge with its tax (null: none), a 2.85 per-km charge and the given free distance (null: unlimited). */
	private static OTAVehAvailRateRS available(String net, String tax, Integer freeKm) {
		VehicleChargePurposeType rental = charge("1", net);
		// The tax list is set even when tax is null, so the builder meets an empty list rather
		// than a missing one.
		rental.setTaxAmounts(new VehicleChargeType.TaxAmounts());
		if (tax != null) {
			rental.getTaxAmounts().getTaxAmount().add(new VehicleTaxAmountType());
			rental.getTaxAmounts().getTaxAmount().get(0).setTotal(new BigDecimal(tax));
		}
		VehicleRentalRateType rate = new VehicleRentalRateType();
		rate.setVehicleCharges(new VehicleRentalRateType.VehicleCharges());
		rate.getVehicleCharges().getVehicleCharge().add(rental);
		// The purpose 8 charge carries the 2.85 per-km amount that the distance terms assert.
		rate.getVehicleCharges().getVehicleCharge().add(charge("8", "2.85"));
		VehicleRateDistanceType distance = new VehicleRateDistanceType();
		// Unlimited is true exactly when freeKm is null, and the quantity is then left null.
		distance.setUnlimited(freeKm == null);
		distance.setQuantity(freeKm == null ? null : BigInteger.valueOf(freeKm));
		rate.getRateDistance().add(distance);
		rate.setRateQualifier(new RateQualifierType());
		VehicleType vehicle = new VehicleType();
		vehicle.setVehMakeModel(new VehicleMakeModelType());
		vehicle.getVehMakeModel().setName("Group B - Economy");
		vehicle.getVehMakeModel().setCode("EDMN");
		vehicle.setAirConditionInd(false);
		vehicle.setVehClass(new VehicleClassType());
		vehicle.getVehClass().setSize("3");
		VehicleVendorAvailabilityType.VehAvails.VehAvail avail = new VehicleVendorAvailabilityType.VehAvails.VehAvail();
		avail.setVehAvailCore(new VehicleAvailCoreType());
		avail.getVehAvailCore().setStatus(InventoryStatusType.AVAILABLE);
		avail.getVehAvailCore().setVehicle(vehicle);
		avail.getVehAvailCore().getRentalRate().add(rate);
		VehicleVendorAvailabilityType vendor = new VehicleVendorAvailabilityType();
		vendor.setVehAvails(new VehicleVendorAvailabilityType.VehAvails());
		vendor.getVehAvails().getVehAvail().add(avail);
		OTAVehAvailRateRS rs = new OTAVehAvailRateRS();
		// Success is set and no Errors element is added, unlike the response in the error test.
		rs.setSuccess(new SuccessType());
		rs.setVehAvailRSCore(new VehicleAvailRSCoreType());
		rs.getVehAvailRSCore().setVehRentalCore(new VehicleRentalCoreType());
		rs.getVehAvailRSCore().setVehVendorAvails(new VehicleAvailRSCoreType.VehVendorAvails());
		rs.getVehAvailRSCore().getVehVendorAvails().getVehVendorAvail().add(vendor);
		return rs;
	}

	private static VehicleChargePurposeType charge(String purpose, String amount) {
		VehicleChargePurposeType charge = new VehicleChargePurposeType();
		charge.setPurpose(purpose);
		charge.setAmount(new BigDecimal(amount));
		charge.setCurrencyCode("ZAR");
		return charge;
	}

	private static ErrorType error(String code, String text) {
		ErrorType error = new ErrorType();
		error.setCode(code);
		error.setValue(text);
		return error;
	}
}
