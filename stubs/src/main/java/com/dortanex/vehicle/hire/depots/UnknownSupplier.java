// Stand-in for the platform's message class (written from its callers).

package com.dortanex.vehicle.hire.depots;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnknownSupplier")
@XmlRootElement(name = "UnknownSupplier")
public class UnknownSupplier {
}
