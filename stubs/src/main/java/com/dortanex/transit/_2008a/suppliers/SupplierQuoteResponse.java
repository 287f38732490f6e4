// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import com.dortanex.transit._2008a.availability.QuoteResponse;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierQuoteResponse")
@XmlRootElement(name = "SupplierQuoteResponse")
public class SupplierQuoteResponse {

    private QuoteResponse quoteResponse;

    public QuoteResponse getQuoteResponse() { return quoteResponse; }
    public void setQuoteResponse(QuoteResponse value) { this.quoteResponse = value; }
}
