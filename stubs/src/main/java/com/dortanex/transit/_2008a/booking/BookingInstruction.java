// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.booking;

import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.entities.Person;
import com.dortanex.transit._2008a.payment.CostAllocation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookingInstruction")
public class BookingInstruction {

    private String quote;
    private List<Service> serviceInformation;
    private Person travelArranger;
    private Order order;
    private CostAllocation costAllocation;
    private List<String> specialInstruction;

    public String getQuote() { return quote; }
    public void setQuote(String value) { this.quote = value; }
    public List<Service> getServiceInformation() { if (serviceInformation == null) { serviceInformation = new ArrayList<Service>(); } return serviceInformation; }
    public Person getTravelArranger() { return travelArranger; }
    public void setTravelArranger(Person value) { this.travelArranger = value; }
    public Order getOrder() { return order; }
    public void setOrder(Order value) { this.order = value; }
    public CostAllocation getCostAllocation() { return costAllocation; }
    public void setCostAllocation(CostAllocation value) { this.costAllocation = value; }
    public List<String> getSpecialInstruction() { if (specialInstruction == null) { specialInstruction = new ArrayList<String>(); } return specialInstruction; }
}
