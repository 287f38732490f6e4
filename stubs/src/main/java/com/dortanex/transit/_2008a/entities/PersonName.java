// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.entities;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonName")
public class PersonName {

    private String firstName;
    private String surName;

    public String getFirstName() { return firstName; }
    public void setFirstName(String value) { this.firstName = value; }
    public String getSurName() { return surName; }
    public void setSurName(String value) { this.surName = value; }
}
