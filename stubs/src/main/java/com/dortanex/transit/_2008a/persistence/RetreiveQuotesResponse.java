// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.persistence;

import com.dortanex.transit._2008a.availability.Quote;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetreiveQuotesResponse")
public class RetreiveQuotesResponse {

    private List<Quote> quote;

    public List<Quote> getQuote() { if (quote == null) { quote = new ArrayList<Quote>(); } return quote; }
}
