// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import com.dortanex.transit._2008a.corporate.CompanyCostAllocation;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostAllocation")
@XmlSeeAlso({CompanyCostAllocation.class})
public abstract class CostAllocation {
}
