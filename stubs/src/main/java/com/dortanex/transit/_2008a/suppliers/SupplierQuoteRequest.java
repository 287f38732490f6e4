// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import com.dortanex.transit._2008a.availability.QuoteRequest;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierQuoteRequest")
@XmlRootElement(name = "SupplierQuoteRequest")
public class SupplierQuoteRequest {

    private QuoteRequest quoteRequest;

    public QuoteRequest getQuoteRequest() { return quoteRequest; }
    public void setQuoteRequest(QuoteRequest value) { this.quoteRequest = value; }
}
