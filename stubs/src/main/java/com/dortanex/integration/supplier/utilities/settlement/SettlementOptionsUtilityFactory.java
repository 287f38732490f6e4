// Stand-in for the platform's settlement options utility factory (written from its callers).
package com.dortanex.integration.supplier.utilities.settlement;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a settlement options document:
 * <pre>
 * &lt;settlementOptions&gt;
 *   &lt;option client="client URI" supplier="supplier URI" method="payment method URI"/&gt; (any number)
 * &lt;/settlementOptions&gt;
 * </pre>
 */
public class SettlementOptionsUtilityFactory {

	private static final SettlementOptionsUtilityFactory instance = new SettlementOptionsUtilityFactory();

	public static SettlementOptionsUtilityFactory getInstance() {
		return instance;
	}

	public SettlementOptionsUtility getSettlementOptionsUtility(InputStream xml)
			throws IOException, SAXException, ParserConfigurationException {
		if (xml == null) {
			throw new IOException("No settlement options document");
		}
		SettlementOptionsUtility utility = new SettlementOptionsUtility();
		try (InputStream in = xml) {
			NodeList options = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement().getElementsByTagName("option");
			for (int i = 0; i < options.getLength(); i++) {
				Element option = (Element) options.item(i);
				utility.add(option.getAttribute("client"), option.getAttribute("supplier"), option.getAttribute("method"));
			}
		}
		return utility;
	}
}
