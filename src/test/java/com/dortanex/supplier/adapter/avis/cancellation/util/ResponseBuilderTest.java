/*
 * Checks that a cancellation response carrying Avis errors becomes a CancellationException rather
 * than a confirmation. The exception joins every error text into its description and keeps the
 * booking reference of the instruction.
 */
package com.dortanex.supplier.adapter.avis.cancellation.util;

import static org.junit.Assert.*;

import com.dortanex.transit._2008a.cancellation.CancellationException;
import com.dortanex.transit._2008a.cancellation.CancellationInstruction;

import org.junit.Test;
import org.opentravel.ota._2003._05.ErrorType;
import org.opentravel.ota._2003._05.ErrorsType;
import org.opentravel.ota._2003._05.OTAVehCancelRS;

public class ResponseBuilderTest {

	@Test
	public void everyAvisErrorBecomesALineOfTheException() {
		CancellationInstruction instruction = new CancellationInstruction();
		instruction.setBooking("http://www.avis.co.za/booking/confirmation/1");
		OTAVehCancelRS rs = new OTAVehCancelRS();
		// The errors container has to be set first, because the JAXB getter for a single element
		// gives null until it is.
		rs.setErrors(new ErrorsType());
		for (String text : new String[] {"Reservation ZA1001 not found", "Surname does not match"}) {
			ErrorType error = new ErrorType();
			error.setValue(text);
			rs.getErrors().getError().add(error);
		}

		// The cast holds only because an errors response yields the exception; a response without
		// errors would fail here.
		CancellationException exception = (CancellationException) ResponseBuilder.buildCancellationConfirmation(instruction, rs);

		// Each text is followed by "\r\n", including the last one, so the description ends with a
		// line break.
		assertEquals("Reservation ZA1001 not found\r\nSurname does not match\r\n", exception.getDescription());
		assertEquals(instruction.getBooking(), exception.getBooking());
	}
}
