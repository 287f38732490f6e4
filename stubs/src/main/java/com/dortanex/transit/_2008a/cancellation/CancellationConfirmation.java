// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.cancellation;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancellationConfirmation")
public class CancellationConfirmation extends CancellationResult {

    private String supplierReference;

    public String getSupplierReference() { return supplierReference; }
    public void setSupplierReference(String value) { this.supplierReference = value; }
}
