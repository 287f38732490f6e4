// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.vehicle;

import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.rental.Car;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vehicle")
@XmlSeeAlso({Car.class})
public abstract class Vehicle {

    private List<Person> operator;
    private List<String> amenity;

    public List<Person> getOperator() { if (operator == null) { operator = new ArrayList<Person>(); } return operator; }
    public List<String> getAmenity() { if (amenity == null) { amenity = new ArrayList<String>(); } return amenity; }
}
