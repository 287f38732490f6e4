// Stand-in for the OTA 2003/05 message type VehicleRateDistanceType (written from its callers).
package org.opentravel.ota._2003._05;

import java.math.BigInteger;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleRateDistanceType")
public class VehicleRateDistanceType {
    @XmlAttribute(name = "Unlimited")
    private boolean unlimited;
    @XmlAttribute(name = "Quantity")
    private BigInteger quantity;

    public boolean isUnlimited() { return unlimited; }
    public void setUnlimited(boolean value) { this.unlimited = value; }
    public BigInteger getQuantity() { return quantity; }
    public void setQuantity(BigInteger value) { this.quantity = value; }
}
