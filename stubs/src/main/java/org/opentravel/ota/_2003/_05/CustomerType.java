// Stand-in for the OTA 2003/05 message type CustomerType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerType", propOrder = {"personName", "telephone", "email", "citizenCountryName", "document", "custLoyalty"})
public class CustomerType {
    @XmlElement(name = "PersonName")
    private PersonNameType personName;
    @XmlElement(name = "Telephone")
    private List<CustomerType.Telephone> telephone;
    @XmlElement(name = "Email")
    private List<EmailType> email;
    @XmlElement(name = "CitizenCountryName")
    private List<CitizenCountryNameType> citizenCountryName;
    @XmlElement(name = "Document")
    private List<DocumentType> document;
    @XmlElement(name = "CustLoyalty")
    private List<CustLoyaltyType> custLoyalty;

    public PersonNameType getPersonName() { return personName; }
    public void setPersonName(PersonNameType value) { this.personName = value; }

    public List<CustomerType.Telephone> getTelephone() {
        if (telephone == null) {
            telephone = new ArrayList<CustomerType.Telephone>();
        }
        return this.telephone;
    }

    public List<EmailType> getEmail() {
        if (email == null) {
            email = new ArrayList<EmailType>();
        }
        return this.email;
    }

    public List<CitizenCountryNameType> getCitizenCountryName() {
        if (citizenCountryName == null) {
            citizenCountryName = new ArrayList<CitizenCountryNameType>();
        }
        return this.citizenCountryName;
    }

    public List<DocumentType> getDocument() {
        if (document == null) {
            document = new ArrayList<DocumentType>();
        }
        return this.document;
    }

    public List<CustLoyaltyType> getCustLoyalty() {
        if (custLoyalty == null) {
            custLoyalty = new ArrayList<CustLoyaltyType>();
        }
        return this.custLoyalty;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Telephone {
        @XmlAttribute(name = "CountryAccessCode")
        private String countryAccessCode;
        @XmlAttribute(name = "AreaCityCode")
        private String areaCityCode;
        @XmlAttribute(name = "PhoneNumber")
        private String phoneNumber;

        public String getCountryAccessCode() {
            return countryAccessCode;
        }

        public void setCountryAccessCode(String value) {
            this.countryAccessCode = value;
        }

        public String getAreaCityCode() {
            return areaCityCode;
        }

        public void setAreaCityCode(String value) {
            this.areaCityCode = value;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String value) {
            this.phoneNumber = value;
        }
    }
}
