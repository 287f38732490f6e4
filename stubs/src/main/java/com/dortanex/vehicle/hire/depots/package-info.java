// Stand-in for the platform's message package (written from its callers).

@XmlSchema(namespace = "http://www.dortanex.com/vehicle/hire/depots", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortanex.vehicle.hire.depots;

import javax.xml.bind.annotation.*;
