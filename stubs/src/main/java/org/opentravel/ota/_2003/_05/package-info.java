// Stand-in for the OTA 2003/05 package binding: namespace, qualified elements.
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.opentravel.org/OTA/2003/05", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.opentravel.ota._2003._05;
