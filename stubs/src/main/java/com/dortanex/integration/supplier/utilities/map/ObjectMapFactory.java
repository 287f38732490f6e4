// Stand-in for the platform's object map factory (written from its callers).
package com.dortanex.integration.supplier.utilities.map;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads an object map document:
 * <pre>
 * &lt;objectMap&gt;
 *   &lt;entry&gt;
 *     &lt;key&gt;...&lt;/key&gt; (one or more)
 *     &lt;value type="java.lang.String"&gt;...&lt;/value&gt; (one or more; type defaults to java.lang.String)
 *   &lt;/entry&gt;
 * &lt;/objectMap&gt;
 * </pre>
 * A value of another type is made by that class's constructor taking the text.
 */
public class ObjectMapFactory {

	private static final ObjectMapFactory instance = new ObjectMapFactory();

	public static ObjectMapFactory getInstance() {
		return instance;
	}

	/**
	 * @param xml the object map document
	 * @param typeLoader loads the value types; null for this factory's own class loader
	 */
	public ObjectMap createObjectMap(InputStream xml, ClassLoader typeLoader)
			throws IOException, SAXException, ParserConfigurationException, ReflectiveOperationException {
		if (xml == null) {
			throw new IOException("No object map document");
		}
		ClassLoader loader = typeLoader != null ? typeLoader : ObjectMapFactory.class.getClassLoader();
		Element root;
		try (InputStream in = xml) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
		ObjectMap map = new ObjectMap();
		NodeList entries = root.getElementsByTagName("entry");
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			Set<String> keys = new HashSet<String>();
			NodeList keyElements = entry.getElementsByTagName("key");
			for (int k = 0; k < keyElements.getLength(); k++) {
				keys.add(keyElements.item(k).getTextContent().trim());
			}
			NodeList valueElements = entry.getElementsByTagName("value");
			for (int v = 0; v < valueElements.getLength(); v++) {
				Element valueElement = (Element) valueElements.item(v);
				String typeName = valueElement.hasAttribute("type") ? valueElement.getAttribute("type") : String.class.getName();
				Class<?> type = Class.forName(typeName, true, loader);
				String text = valueElement.getTextContent();
				map.put(keys, type == String.class ? text : type.getConstructor(String.class).newInstance(text));
			}
		}
		return map;
	}
}
