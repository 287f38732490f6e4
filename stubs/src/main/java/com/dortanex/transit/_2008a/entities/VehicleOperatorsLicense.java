// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.entities;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleOperatorsLicense")
public class VehicleOperatorsLicense extends LegalDocument {
}
