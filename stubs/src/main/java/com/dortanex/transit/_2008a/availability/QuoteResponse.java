// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.availability;

import com.dortanex.transit._2008a.suppliers.SupplierException;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuoteResponse")
public class QuoteResponse {

    private List<ServiceAvailabilityGroup> availability;
    private List<Quote> quote;
    private List<SupplierException> supplierException;

    public List<ServiceAvailabilityGroup> getAvailability() { if (availability == null) { availability = new ArrayList<ServiceAvailabilityGroup>(); } return availability; }
    public List<Quote> getQuote() { if (quote == null) { quote = new ArrayList<Quote>(); } return quote; }
    public List<SupplierException> getSupplierException() { if (supplierException == null) { supplierException = new ArrayList<SupplierException>(); } return supplierException; }
}
