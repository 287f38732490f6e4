// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.rental;

import com.dortanex.transit._2008a.vehicle.Vehicle;

import java.math.BigInteger;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Car")
public class Car extends Vehicle {

    private String name;
    private String description;
    private Transmission transmission;
    private BigInteger doorCount;
    @XmlElement(name = "class")
    private CarClass clazz;

    public String getName() { return name; }
    public void setName(String value) { this.name = value; }
    public String getDescription() { return description; }
    public void setDescription(String value) { this.description = value; }
    public Transmission getTransmission() { return transmission; }
    public void setTransmission(Transmission value) { this.transmission = value; }
    public BigInteger getDoorCount() { return doorCount; }
    public void setDoorCount(BigInteger value) { this.doorCount = value; }
    public CarClass getClazz() { return clazz; }
    public void setClazz(CarClass value) { this.clazz = value; }
}
