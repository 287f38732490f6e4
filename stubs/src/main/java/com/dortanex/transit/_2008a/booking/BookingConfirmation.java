// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.booking;

import com.dortanex.transit._2008a.Service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookingConfirmation")
public class BookingConfirmation extends BookingResult {

    private String supplierReference;
    private List<Service> service;
    private List<String> conveyedSpecialInstruction;
    private Invoice invoice;

    public String getSupplierReference() { return supplierReference; }
    public void setSupplierReference(String value) { this.supplierReference = value; }
    public List<Service> getService() { if (service == null) { service = new ArrayList<Service>(); } return service; }
    public List<String> getConveyedSpecialInstruction() { if (conveyedSpecialInstruction == null) { conveyedSpecialInstruction = new ArrayList<String>(); } return conveyedSpecialInstruction; }
    public Invoice getInvoice() { return invoice; }
    public void setInvoice(Invoice value) { this.invoice = value; }
}
