// Stand-in for the platform's XPath builder (written from its callers).
package com.dortanex.xpath.xbobpath;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

/**
 * Compiles XPath expressions that end in a block declaring their prefixes, e.g.
 * <code>//p:POS/@ID{xmlns:p='http://example.com/ns'}</code>.
 */
public class XBobPathBuilder {

	private static final Pattern DECLARATION = Pattern.compile("xmlns:([\\w.-]+)\\s*=\\s*(['\"])(.*?)\\2");

	private XBobPathBuilder() {
	}

	public static XBobPathBuilder newInstance() {
		return new XBobPathBuilder();
	}

	public XBobPathExpression parse(String expression) throws XPathExpressionException {
		String path = expression;
		Map<String, String> namespaces = new HashMap<String, String>();
		int block = expression.lastIndexOf('{');
		if (expression.endsWith("}") && block >= 0) {
			path = expression.substring(0, block);
			Matcher declaration = DECLARATION.matcher(expression.substring(block + 1, expression.length() - 1));
			while (declaration.find()) {
				namespaces.put(declaration.group(1), declaration.group(3));
			}
		}
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(new PrefixContext(namespaces));
		return new XBobPathExpression(xpath.compile(path));
	}
}
