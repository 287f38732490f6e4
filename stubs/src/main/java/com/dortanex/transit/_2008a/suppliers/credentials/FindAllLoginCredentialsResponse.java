// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers.credentials;

import com.dortanex.transit._2008a.suppliers.CredentialInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllLoginCredentialsResponse")
public class FindAllLoginCredentialsResponse {

    private List<CredentialInfo> loginCredentials;

    public List<CredentialInfo> getLoginCredentials() { if (loginCredentials == null) { loginCredentials = new ArrayList<CredentialInfo>(); } return loginCredentials; }
}
