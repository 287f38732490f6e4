// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierPaymentRequest")
@XmlRootElement(name = "SupplierPaymentRequest")
public class SupplierPaymentRequest {
}
