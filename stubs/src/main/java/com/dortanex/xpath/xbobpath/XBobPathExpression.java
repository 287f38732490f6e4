// Stand-in for the platform's compiled XPath expression (written from its callers).
package com.dortanex.xpath.xbobpath;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

/**
 * An expression from {@link XBobPathBuilder}.
 */
public class XBobPathExpression {

	private final XPathExpression expression;

	XBobPathExpression(XPathExpression expression) {
		this.expression = expression;
	}

	/**
	 * Evaluates on a DOM node and answers the result as a String.
	 */
	public Object evaluate(Object node) throws XPathExpressionException {
		return expression.evaluate(node, XPathConstants.STRING);
	}
}
