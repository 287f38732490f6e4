// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.entities;

import com.dortanex.transit._2008a.contact.Contact;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person")
public class Person extends Party {

    private PersonName name;
    private List<Contact> contact;
    private List<Affiliation> affiliation;
    private List<LegalDocument> legalDocument;

    public PersonName getName() { return name; }
    public void setName(PersonName value) { this.name = value; }
    public List<Contact> getContact() { if (contact == null) { contact = new ArrayList<Contact>(); } return contact; }
    public List<Affiliation> getAffiliation() { if (affiliation == null) { affiliation = new ArrayList<Affiliation>(); } return affiliation; }
    public List<LegalDocument> getLegalDocument() { if (legalDocument == null) { legalDocument = new ArrayList<LegalDocument>(); } return legalDocument; }
}
