// Stand-in for the OTA 2003/05 message type VehicleChargeType (written from its callers).
package org.opentravel.ota._2003._05;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleChargeType", propOrder = {"taxAmounts"})
@XmlSeeAlso({VehicleChargePurposeType.class})
public class VehicleChargeType {
    // Private here, unlike xjc-generated schema classes, whose fields are protected;
    // VehicleChargePurposeType reaches these values only through the accessors.
    @XmlElement(name = "TaxAmounts")
    private VehicleChargeType.TaxAmounts taxAmounts;
    @XmlAttribute(name = "Amount")
    private BigDecimal amount;
    @XmlAttribute(name = "CurrencyCode")
    private String currencyCode;
    @XmlAttribute(name = "Description")
    private String description;

    public VehicleChargeType.TaxAmounts getTaxAmounts() { return taxAmounts; }
    public void setTaxAmounts(VehicleChargeType.TaxAmounts value) { this.taxAmounts = value; }
    public BigDecimal getAmount() { return amount; }
    public void setAmount(BigDecimal value) { this.amount = value; }
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String value) { this.currencyCode = value; }
    public String getDescription() { return description; }
    public void setDescription(String value) { this.description = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"taxAmount"})
    public static class TaxAmounts {
        @XmlElement(name = "TaxAmount")
        private List<VehicleTaxAmountType> taxAmount;

        public List<VehicleTaxAmountType> getTaxAmount() {
            if (taxAmount == null) {
                taxAmount = new ArrayList<VehicleTaxAmountType>();
            }
            return this.taxAmount;
        }
    }
}
