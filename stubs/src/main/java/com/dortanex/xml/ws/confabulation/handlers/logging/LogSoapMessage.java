// Stand-in for the platform's SOAP message logging handler (written from its callers).
package com.dortanex.xml.ws.confabulation.handlers.logging;

import com.dortanex.xml.ws.confabulation.Direction;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Logs each SOAP message going in its direction, faults included.
 */
public class LogSoapMessage implements SOAPHandler<SOAPMessageContext> {

	private static final Logger logger = Logger.getLogger(LogSoapMessage.class.getName());

	private final Direction direction;

	public LogSoapMessage(Direction direction) {
		this.direction = direction;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		log(context);
		return true;
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		log(context);
		return true;
	}

	private void log(SOAPMessageContext context) {
		boolean outbound = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		if (!direction.includes(outbound) || !logger.isLoggable(Level.INFO)) {
			return;
		}
		try {
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			context.getMessage().writeTo(text);
			logger.info((outbound ? "Outbound" : "Inbound") + " SOAP message: " + text.toString("UTF-8"));
		} catch (Exception e) {
			logger.log(Level.WARNING, "Could not log the SOAP message", e);
		}
	}

	@Override
	public Set<QName> getHeaders() {
		return Collections.emptySet();
	}

	@Override
	public void close(MessageContext context) {
	}
}
