/*
 * Publishes AvisStandIn at a local address and points Component at its WSDL twice. The test then
 * checks that reconfiguring leaves exactly three handlers on the Avis port and stops the fleet
 * provider made by the first setup.
 */
package com.dortanex.supplier.adapter.avis.osgi;

import static org.junit.Assert.*;

import com.dortanex.supplier.adapter.avis.fleet.impl.FleetDetailsProviderImpl;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.Test;

import standin.AvisStandIn;

public class ComponentTest {

	@Test
	public void aReconfiguredEndpointRunsEachHandlerOnceAndStopsTheOldFleetTimer() throws Exception {
		Endpoint avis = AvisStandIn.publish("http://localhost:18381/avis");
		Component component = new Component();
		try {
			// The "?wsdl" query makes the published JAX-WS endpoint serve its WSDL.
			component.setupAvisEndpoint("http://localhost:18381/avis?wsdl");
			FleetDetailsProviderImpl first = (FleetDetailsProviderImpl) component.getFleetDetailsProvider();
			component.setupAvisEndpoint("http://localhost:18381/avis?wsdl");

			// Three handlers after two setups shows the second setup did not add the handlers
			// again.
			assertEquals(3, ((BindingProvider) component.getAvis()).getBinding().getHandlerChain().size());
			assertTrue(first.isStop());
		} finally {
			((FleetDetailsProviderImpl) component.getFleetDetailsProvider()).setStop(true);
			avis.stop();
		}
	}
}
