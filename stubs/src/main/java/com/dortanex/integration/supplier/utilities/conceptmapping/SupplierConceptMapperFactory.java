// Stand-in for the platform's supplier concept mapper factory (written from its callers).
package com.dortanex.integration.supplier.utilities.conceptmapping;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a concept mapping document:
 * <pre>
 * &lt;conceptMappings&gt;
 *   &lt;mapping concept="platform concept" code="supplier code"/&gt; (any number)
 * &lt;/conceptMappings&gt;
 * </pre>
 */
public class SupplierConceptMapperFactory {

	private static final SupplierConceptMapperFactory instance = new SupplierConceptMapperFactory();

	public static SupplierConceptMapperFactory getInstance() {
		return instance;
	}

	/**
	 * @throws IllegalArgumentException when the resource can't be found or read
	 */
	public SupplierConceptMapper getSupplierConceptMapper(String resource, ClassLoader loader) {
		InputStream resourceStream = loader.getResourceAsStream(resource);
		if (resourceStream == null) {
			throw new IllegalArgumentException("Concept mapping resource not found: " + resource);
		}
		SupplierConceptMapper mapper = new SupplierConceptMapper();
		try (InputStream in = resourceStream) {
			NodeList mappings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement().getElementsByTagName("mapping");
			for (int i = 0; i < mappings.getLength(); i++) {
				Element mapping = (Element) mappings.item(i);
				mapper.add(mapping.getAttribute("concept"), mapping.getAttribute("code"));
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Concept mapping resource can't be read: " + resource, e);
		}
		return mapper;
	}
}
