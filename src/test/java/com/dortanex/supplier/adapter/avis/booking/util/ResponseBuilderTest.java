/*
 * Checks that the settle-by time from ResponseBuilder.buildSettleBy shortens as the pick-up comes
 * nearer. A hire is built for each lead time, and the settle-by time is measured in minutes from
 * the same "now".
 */
package com.dortanex.supplier.adapter.avis.booking.util;

import static com.dortanex.supplier.adapter.avis.Fixtures.*;
import static org.junit.Assert.*;

import com.dortanex.transit._2008a.Service;

import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ResponseBuilderTest {

	@Test
	public void settleByDependsOnHowFarAheadThePickUpIs() throws Exception {
		GregorianCalendar now = hoursFromNow(0).toGregorianCalendar();

		// A pick-up 73 hours ahead must be settled within a day (1440 minutes), 3 hours ahead
		// within 2 hours, and 1 hour ahead within 15 minutes.
		assertEquals(24 * 60, minutesToSettle(now, 73));
		assertEquals(2 * 60, minutesToSettle(now, 3));
		assertEquals(15, minutesToSettle(now, 1));
	}

	private static long minutesToSettle(GregorianCalendar now, int pickUpInHours) throws Exception {
		Service hire = hire(DEPOT + "JNB", DEPOT + "JNB", pickUpInHours, 24, person("Dlamini", false));
		long settleBy = ResponseBuilder.buildSettleBy(Collections.singletonList(hire), now).toGregorianCalendar().getTimeInMillis();
		// Integer division by 60000 turns the millisecond gap into whole minutes and drops any
		// leftover seconds.
		return (settleBy - now.getTimeInMillis()) / 60000;
	}
}
