// Stand-in for the OTA 2003/05 message type PaymentFormType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentFormType", propOrder = {"miscChargeOrder"})
public class PaymentFormType {
    @XmlElement(name = "MiscChargeOrder")
    private PaymentFormType.MiscChargeOrder miscChargeOrder;

    public PaymentFormType.MiscChargeOrder getMiscChargeOrder() { return miscChargeOrder; }
    public void setMiscChargeOrder(PaymentFormType.MiscChargeOrder value) { this.miscChargeOrder = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MiscChargeOrder {
        @XmlAttribute(name = "TicketNumber")
        private String ticketNumber;

        public String getTicketNumber() {
            return ticketNumber;
        }

        public void setTicketNumber(String value) {
            this.ticketNumber = value;
        }
    }
}
