// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import com.dortanex.transit._2008a.vehicle.VehicleMileageTravelledCondition;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Condition")
@XmlSeeAlso({VehicleMileageTravelledCondition.class})
public abstract class Condition {
}
