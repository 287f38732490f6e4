// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.entities;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Affiliation")
@XmlSeeAlso({LoyaltyProgram.class, Employment.class})
public abstract class Affiliation {
}
