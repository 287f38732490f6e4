// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.suppliers;

import com.dortanex.transit._2008a.cancellation.CancellationInstruction;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierCancellationRequest")
@XmlRootElement(name = "SupplierCancellationRequest")
public class SupplierCancellationRequest {

    private List<CancellationInstruction> cancellationInstruction;

    public List<CancellationInstruction> getCancellationInstruction() { if (cancellationInstruction == null) { cancellationInstruction = new ArrayList<CancellationInstruction>(); } return cancellationInstruction; }
}
