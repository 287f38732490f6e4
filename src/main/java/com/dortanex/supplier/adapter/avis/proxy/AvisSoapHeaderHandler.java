/*
 * A JAX-WS SOAP handler that, on outbound messages only, detaches a SOAP header holding no
 * elements and saves the change; inbound messages and faults pass through untouched.
 */
package com.dortanex.supplier.adapter.avis.proxy;

import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Takes the empty SOAP Header out of the requests sent to Avis. Inbound messages and headers
 * with content are left as they are.
 */
public class AvisSoapHeaderHandler implements SOAPHandler<SOAPMessageContext> {

	public boolean handleMessage(SOAPMessageContext context) {
		// Inbound messages return true at once, so the handler chain goes on with the message
		// unchanged.
		if (!(Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) {
			return true;
		}
		try {
			SOAPMessage message = context.getMessage();
			SOAPHeader header = message.getSOAPHeader();
			// A header with any element in it, even one this handler does not list in getHeaders,
			// is kept.
			if (header != null && !header.examineAllHeaderElements().hasNext()) {
				header.detachNode();
				// saveChanges is needed so that the detached header takes effect in the message
				// that is sent.
				message.saveChanges();
			}
		} catch (SOAPException e) {
			throw new WebServiceException("Unable to remove the empty SOAP header", e);
		}
		return true;
	}

	public boolean handleFault(SOAPMessageContext context) {
		return true;
	}

	public Set<QName> getHeaders() {
		return Collections.emptySet();
	}

	public void close(MessageContext context) {
	}
}
