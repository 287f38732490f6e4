// Stand-in for the OTA 2003/05 message type VehicleReservationRQAdditionalInfoType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleReservationRQAdditionalInfoType", propOrder = {"specialReqPref", "rentalPaymentPref", "arrivalDetails"})
public class VehicleReservationRQAdditionalInfoType {
    @XmlElement(name = "SpecialReqPref")
    private List<VehicleSpecialReqPrefType> specialReqPref;
    @XmlElement(name = "RentalPaymentPref")
    private List<PaymentFormType> rentalPaymentPref;
    @XmlElement(name = "ArrivalDetails")
    private VehicleArrivalDetailsType arrivalDetails;

    public List<VehicleSpecialReqPrefType> getSpecialReqPref() {
        if (specialReqPref == null) {
            specialReqPref = new ArrayList<VehicleSpecialReqPrefType>();
        }
        return this.specialReqPref;
    }

    public List<PaymentFormType> getRentalPaymentPref() {
        if (rentalPaymentPref == null) {
            rentalPaymentPref = new ArrayList<PaymentFormType>();
        }
        return this.rentalPaymentPref;
    }
    public VehicleArrivalDetailsType getArrivalDetails() { return arrivalDetails; }
    public void setArrivalDetails(VehicleArrivalDetailsType value) { this.arrivalDetails = value; }
}
