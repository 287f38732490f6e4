// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.bookingcredentialmanager;

import com.dortanex.transit._2008a.suppliers.CredentialInfo;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLoginCredentialForBookingResponse")
public class FindLoginCredentialForBookingResponse {

    private CredentialInfo credential;

    public CredentialInfo getCredential() { return credential; }
    public void setCredential(CredentialInfo value) { this.credential = value; }
}
