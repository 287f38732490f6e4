// Stand-in for the OTA 2003/05 message type RateQualifierCoreType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RateQualifierCoreType")
@XmlSeeAlso({RateQualifierType.class})
public class RateQualifierCoreType {
    @XmlAttribute(name = "RateCategory")
    private String rateCategory;
    @XmlAttribute(name = "CorpDiscountNmbr")
    private String corpDiscountNmbr;
    @XmlAttribute(name = "RateQualifier")
    private String rateQualifier;

    public String getRateCategory() { return rateCategory; }
    public void setRateCategory(String value) { this.rateCategory = value; }
    public String getCorpDiscountNmbr() { return corpDiscountNmbr; }
    public void setCorpDiscountNmbr(String value) { this.corpDiscountNmbr = value; }
    public String getRateQualifier() { return rateQualifier; }
    public void setRateQualifier(String value) { this.rateQualifier = value; }
}
