// Stand-in for the platform's message package (written from its callers).

@XmlSchema(namespace = "http://www.dortanex.com/transit/2008a/booking/servicesoap", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortanex.transit._2008a.booking.servicesoap;

import javax.xml.bind.annotation.*;
