// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers.credentials;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLoginCredentialUsingIDRequest")
public class FindLoginCredentialUsingIDRequest {

    private String uri;

    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
}
