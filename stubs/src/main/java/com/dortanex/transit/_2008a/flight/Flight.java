// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.flight;

import com.dortanex.transit._2008a.vehicle.VehicleBasedTransit;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Flight")
public class Flight extends VehicleBasedTransit {

    private String number;

    public String getNumber() { return number; }
    public void setNumber(String value) { this.number = value; }
}
