// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.persistence;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuoteNotFound")
@XmlRootElement(name = "QuoteNotFound")
public class QuoteNotFound {
}
