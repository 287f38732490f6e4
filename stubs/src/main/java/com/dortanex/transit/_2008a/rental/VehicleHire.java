// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.rental;

import com.dortanex.transit._2008a.vehicle.VehicleBasedTransit;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleHire")
public class VehicleHire extends VehicleBasedTransit {
}
