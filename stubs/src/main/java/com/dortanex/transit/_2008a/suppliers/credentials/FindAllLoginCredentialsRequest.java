// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers.credentials;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllLoginCredentialsRequest")
public class FindAllLoginCredentialsRequest {

    private String supplierInfo;
    private String corporateInfo;

    public String getSupplierInfo() { return supplierInfo; }
    public void setSupplierInfo(String value) { this.supplierInfo = value; }
    public String getCorporateInfo() { return corporateInfo; }
    public void setCorporateInfo(String value) { this.corporateInfo = value; }
}
