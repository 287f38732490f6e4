// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.booking.service;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuoteHasExpired")
@XmlRootElement(name = "QuoteHasExpired")
public class QuoteHasExpired {
}
