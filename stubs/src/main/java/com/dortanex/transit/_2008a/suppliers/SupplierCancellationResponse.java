// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import com.dortanex.transit._2008a.cancellation.CancellationResult;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierCancellationResponse")
@XmlRootElement(name = "SupplierCancellationResponse")
public class SupplierCancellationResponse {

    private List<CancellationResult> result;

    public List<CancellationResult> getResult() { if (result == null) { result = new ArrayList<CancellationResult>(); } return result; }
}
