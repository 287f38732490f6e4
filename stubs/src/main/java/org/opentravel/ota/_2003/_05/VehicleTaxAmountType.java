// Stand-in for the OTA 2003/05 message type VehicleTaxAmountType (written from its callers).
package org.opentravel.ota._2003._05;

import java.math.BigDecimal;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleTaxAmountType")
public class VehicleTaxAmountType {
    @XmlAttribute(name = "Total")
    private BigDecimal total;

    public BigDecimal getTotal() { return total; }
    public void setTotal(BigDecimal value) { this.total = value; }
}
