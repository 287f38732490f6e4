// Stand-in for the OTA 2003/05 message type CompanyNamePrefType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompanyNamePrefType")
public class CompanyNamePrefType extends CompanyNameType {
}
