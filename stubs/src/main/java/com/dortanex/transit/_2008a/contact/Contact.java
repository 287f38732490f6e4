// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.contact;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Contact")
@XmlSeeAlso({Telephone.class, EMail.class})
public abstract class Contact {

    private String purpose;
    private boolean primary;

    public String getPurpose() { return purpose; }
    public void setPurpose(String value) { this.purpose = value; }
    public boolean isPrimary() { return primary; }
    public void setPrimary(boolean value) { this.primary = value; }
}
