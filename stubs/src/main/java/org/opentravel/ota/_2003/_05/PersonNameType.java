// Stand-in for the OTA 2003/05 message type PersonNameType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonNameType", propOrder = {"givenName", "surname"})
public class PersonNameType {
    @XmlElement(name = "GivenName")
    private List<String> givenName;
    @XmlElement(name = "Surname")
    private String surname;

    public List<String> getGivenName() {
        if (givenName == null) {
            givenName = new ArrayList<String>();
        }
        return this.givenName;
    }
    public String getSurname() { return surname; }
    public void setSurname(String value) { this.surname = value; }
}
