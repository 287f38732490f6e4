// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.entities;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Employment")
public class Employment extends Affiliation {

    private String employer;

    public String getEmployer() { return employer; }
    public void setEmployer(String value) { this.employer = value; }
}
