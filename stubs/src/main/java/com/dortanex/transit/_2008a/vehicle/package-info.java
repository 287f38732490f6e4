// Stand-in for the platform's message package (written from its callers).

@XmlSchema(namespace = "http://www.dortanex.com/transit/2008a/vehicle", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortanex.transit._2008a.vehicle;

import javax.xml.bind.annotation.*;
