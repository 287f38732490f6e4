// Stand-in for the platform's message package (written from its callers).

@XmlSchema(namespace = "http://www.dortanex.com/transit/2008a/cancellation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortanex.transit._2008a.cancellation;

import javax.xml.bind.annotation.*;
