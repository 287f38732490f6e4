// Stand-in for the platform's XPath prefix declarations (written from its callers).
package com.dortanex.xpath.xbobpath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * The prefixes an expression declared.
 */
class PrefixContext implements NamespaceContext {

	private final Map<String, String> namespaces;

	PrefixContext(Map<String, String> namespaces) {
		this.namespaces = namespaces;
	}

	@Override
	public String getNamespaceURI(String prefix) {
		String uri = namespaces.get(prefix);
		return uri != null ? uri : XMLConstants.NULL_NS_URI;
	}

	@Override
	public String getPrefix(String namespaceURI) {
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	@Override
	public Iterator<String> getPrefixes(String namespaceURI) {
		List<String> prefixes = new ArrayList<String>();
		for (Map.Entry<String, String> namespace : namespaces.entrySet()) {
			if (namespace.getValue().equals(namespaceURI)) {
				prefixes.add(namespace.getKey());
			}
		}
		return prefixes.iterator();
	}
}
