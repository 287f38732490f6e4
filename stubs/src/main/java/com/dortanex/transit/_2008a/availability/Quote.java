// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.availability;

import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.payment.CostComponent;
import com.dortanex.transit._2008a.payment.RateSource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.*;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Quote")
public class Quote {

    @XmlElementRef(name = "service", namespace = "http://www.dortanex.com/transit/2008a/availability", type = JAXBElement.class)
    private List<JAXBElement<? extends Service>> service;
    private String id;
    private String uri;
    private String source;
    private List<String> bookVia;
    private List<CostComponent> costComponent;
    private RateSource rateSource;
    @XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar expiry;
    private List<PaymentIndicator> settlementOption;
    private String termsAndConditionsOfAcceptance;
    private List<String> supportedLoyaltyPrograms;

    public List<JAXBElement<? extends Service>> getService() { if (service == null) { service = new ArrayList<JAXBElement<? extends Service>>(); } return service; }
    public String getId() { return id; }
    public void setId(String value) { this.id = value; }
    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
    public String getSource() { return source; }
    public void setSource(String value) { this.source = value; }
    public List<String> getBookVia() { if (bookVia == null) { bookVia = new ArrayList<String>(); } return bookVia; }
    public List<CostComponent> getCostComponent() { if (costComponent == null) { costComponent = new ArrayList<CostComponent>(); } return costComponent; }
    public RateSource getRateSource() { return rateSource; }
    public void setRateSource(RateSource value) { this.rateSource = value; }
    public XMLGregorianCalendar getExpiry() { return expiry; }
    public void setExpiry(XMLGregorianCalendar value) { this.expiry = value; }
    public List<PaymentIndicator> getSettlementOption() { if (settlementOption == null) { settlementOption = new ArrayList<PaymentIndicator>(); } return settlementOption; }
    public String getTermsAndConditionsOfAcceptance() { return termsAndConditionsOfAcceptance; }
    public void setTermsAndConditionsOfAcceptance(String value) { this.termsAndConditionsOfAcceptance = value; }
    public List<String> getSupportedLoyaltyPrograms() { if (supportedLoyaltyPrograms == null) { supportedLoyaltyPrograms = new ArrayList<String>(); } return supportedLoyaltyPrograms; }
}
