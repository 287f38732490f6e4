// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.vehicle;

import com.dortanex.transit._2008a.payment.Condition;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleMileageTravelledCondition")
public class VehicleMileageTravelledCondition extends Condition {

    private Double minDistance;
    private Double maxDistance;
    private String unit;

    public Double getMinDistance() { return minDistance; }
    public void setMinDistance(Double value) { this.minDistance = value; }
    public Double getMaxDistance() { return maxDistance; }
    public void setMaxDistance(Double value) { this.maxDistance = value; }
    public String getUnit() { return unit; }
    public void setUnit(String value) { this.unit = value; }
}
