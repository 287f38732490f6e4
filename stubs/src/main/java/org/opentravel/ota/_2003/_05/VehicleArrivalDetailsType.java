// Stand-in for the OTA 2003/05 message type VehicleArrivalDetailsType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleArrivalDetailsType", propOrder = {"marketingCompany"})
public class VehicleArrivalDetailsType {
    @XmlElement(name = "MarketingCompany")
    private CompanyNameType marketingCompany;
    @XmlAttribute(name = "TransportationCode")
    private String transportationCode;
    @XmlAttribute(name = "Number")
    private String number;

    public CompanyNameType getMarketingCompany() { return marketingCompany; }
    public void setMarketingCompany(CompanyNameType value) { this.marketingCompany = value; }
    public String getTransportationCode() { return transportationCode; }
    public void setTransportationCode(String value) { this.transportationCode = value; }
    public String getNumber() { return number; }
    public void setNumber(String value) { this.number = value; }
}
