// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a;

import com.dortanex.transit._2008a.contact.Contact;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProvider")
public class ServiceProvider {

    private String uri;
    private String name;
    private List<Contact> contact;
    private List<IndustryIdentifier> industryIdentifier;

    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
    public String getName() { return name; }
    public void setName(String value) { this.name = value; }
    public List<Contact> getContact() { if (contact == null) { contact = new ArrayList<Contact>(); } return contact; }
    public List<IndustryIdentifier> getIndustryIdentifier() { if (industryIdentifier == null) { industryIdentifier = new ArrayList<IndustryIdentifier>(); } return industryIdentifier; }
}
