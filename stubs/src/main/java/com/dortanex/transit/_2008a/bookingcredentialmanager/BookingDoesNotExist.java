// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.bookingcredentialmanager;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookingDoesNotExist")
@XmlRootElement(name = "BookingDoesNotExist")
public class BookingDoesNotExist {
}
