// Stand-in for the platform's message transforming handler (written from its callers).
package com.dortanex.xml.ws.confabulation.handlers.manipulation;

import com.dortanex.xml.ws.confabulation.Direction;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.LogicalMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

/**
 * Applies an XSLT stylesheet to the payload of the messages going in its direction.
 */
public class TransformMessage implements LogicalHandler<LogicalMessageContext> {

	private final Direction direction;
	private final Templates stylesheet;

	/**
	 * @param stylesheetResource the stylesheet, loaded once through the class loader
	 */
	public TransformMessage(Direction direction, String stylesheetResource, ClassLoader loader)
			throws IOException, TransformerConfigurationException {
		this.direction = direction;
		URL url = loader.getResource(stylesheetResource);
		if (url == null) {
			throw new IOException("Stylesheet not found: " + stylesheetResource);
		}
		try (InputStream in = url.openStream()) {
			stylesheet = TransformerFactory.newInstance().newTemplates(new StreamSource(in, url.toExternalForm()));
		}
	}

	@Override
	public boolean handleMessage(LogicalMessageContext context) {
		if (direction.includes((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
			LogicalMessage message = context.getMessage();
			DOMResult result = new DOMResult();
			try {
				stylesheet.newTransformer().transform(message.getPayload(), result);
			} catch (TransformerException e) {
				throw new WebServiceException("Transforming the message failed", e);
			}
			message.setPayload(new DOMSource(result.getNode()));
		}
		return true;
	}

	@Override
	public boolean handleFault(LogicalMessageContext context) {
		return true;
	}

	@Override
	public void close(MessageContext context) {
	}
}
