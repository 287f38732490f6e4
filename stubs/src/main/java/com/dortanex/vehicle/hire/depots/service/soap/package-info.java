// Stand-in for the platform's message package (written from its callers).

@XmlSchema(namespace = "http://www.dortanex.com/vehicle/hire/depots/service/soap", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortanex.vehicle.hire.depots.service.soap;

import javax.xml.bind.annotation.*;
