// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers.credentials;

import com.dortanex.transit._2008a.suppliers.CredentialInfo;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLoginCredentialUsingIDResponse")
public class FindLoginCredentialUsingIDResponse {

    private CredentialInfo credentialInfo;

    public CredentialInfo getCredentialInfo() { return credentialInfo; }
    public void setCredentialInfo(CredentialInfo value) { this.credentialInfo = value; }
}
