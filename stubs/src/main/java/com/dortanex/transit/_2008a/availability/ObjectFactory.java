// Stand-in for the platform's message element registry (written from its callers).

package com.dortanex.transit._2008a.availability;

import com.dortanex.transit._2008a.Service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.*;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _QuoteService_QNAME = new QName("http://www.dortanex.com/transit/2008a/availability", "service");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.dortanex.com/transit/2008a/availability", name = "service", scope = Quote.class)
    public JAXBElement<Service> createQuoteService(Service value) { return new JAXBElement<Service>(_QuoteService_QNAME, Service.class, Quote.class, value); }
}
