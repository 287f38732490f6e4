// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.booking;

import com.dortanex.transit._2008a.availability.PaymentIndicator;
import com.dortanex.transit._2008a.payment.FixedCost;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Invoice")
public class Invoice {

    private String uri;
    private String source;
    private String supplierInvoiceNumber;
    private Order clientOrder;
    @XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar settleBy;
    private SettlementStatus settlementStatus;
    private FixedCost total;
    private List<PaymentIndicator> settlementOption;

    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
    public String getSource() { return source; }
    public void setSource(String value) { this.source = value; }
    public String getSupplierInvoiceNumber() { return supplierInvoiceNumber; }
    public void setSupplierInvoiceNumber(String value) { this.supplierInvoiceNumber = value; }
    public Order getClientOrder() { return clientOrder; }
    public void setClientOrder(Order value) { this.clientOrder = value; }
    public XMLGregorianCalendar getSettleBy() { return settleBy; }
    public void setSettleBy(XMLGregorianCalendar value) { this.settleBy = value; }
    public SettlementStatus getSettlementStatus() { return settlementStatus; }
    public void setSettlementStatus(SettlementStatus value) { this.settlementStatus = value; }
    public FixedCost getTotal() { return total; }
    public void setTotal(FixedCost value) { this.total = value; }
    public List<PaymentIndicator> getSettlementOption() { if (settlementOption == null) { settlementOption = new ArrayList<PaymentIndicator>(); } return settlementOption; }
}
