// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialInfo")
public class CredentialInfo {

    private String uri;
    private String supplierInfo;
    private String corporateInfo;
    @XmlAnyElement
    protected Object credential;

    public String getUri() { return uri; }
    public void setUri(String value) { this.uri = value; }
    public String getSupplierInfo() { return supplierInfo; }
    public void setSupplierInfo(String value) { this.supplierInfo = value; }
    public String getCorporateInfo() { return corporateInfo; }
    public void setCorporateInfo(String value) { this.corporateInfo = value; }
    public Object getCredential() { return credential; }
    public void setCredential(Object value) { this.credential = value; }
}
