/*
 * Parses a two-Source POS element in the OTA namespace and checks how POSFactory.buildPOS copies
 * it into a POSType. Each Source becomes one source, with the RequestorID Type, ID and Instance
 * and the BookingChannel Type copied across. Attributes and elements that are absent come back as
 * null.
 */
package com.dortanex.supplier.adapter.avis.pos;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.opentravel.ota._2003._05.POSType;
import org.w3c.dom.Element;

public class POSFactoryTest {

	@Test
	public void readsEverySourceOfAPOSCredential() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness the DOM elements would have no namespace URI, so they would
		// not match the OTA namespace declared on POS.
		factory.setNamespaceAware(true);
		Element credential = factory.newDocumentBuilder().parse(new ByteArrayInputStream((
				"<POS xmlns='http://www.opentravel.org/OTA/2003/05'>"
				+ "<Source><RequestorID Type='1' ID='TRAVELZA01'/><BookingChannel Type='4'/></Source>"
				+ "<Source><RequestorID ID='BRANCH7' Instance='2'/></Source></POS>").getBytes("UTF-8"))).getDocumentElement();

		POSType pos = POSFactory.buildPOS(credential);

		assertEquals(2, pos.getSource().size());
		assertEquals("1", pos.getSource().get(0).getRequestorID().getType());
		assertEquals("TRAVELZA01", pos.getSource().get(0).getRequestorID().getID());
		assertEquals("4", pos.getSource().get(0).getBookingChannel().getType());
		// The second RequestorID has no Type attribute, so the result is null rather than an empty
		// string.
		assertNull(pos.getSource().get(1).getRequestorID().getType());
		assertEquals("2", pos.getSource().get(1).getRequestorID().getInstance());
		// No BookingChannel element in the second Source leaves it null.
		assertNull(pos.getSource().get(1).getBookingChannel());
	}
}
