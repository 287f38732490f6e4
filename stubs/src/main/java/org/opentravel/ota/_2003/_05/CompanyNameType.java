// Stand-in for the OTA 2003/05 message type CompanyNameType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

/**
 * Maps only value, CompanyShortName, Code; OTA's CompanyNameType also has CodeContext and
 * TravelSector.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompanyNameType", propOrder = {"value"})
@XmlSeeAlso({CompanyNamePrefType.class})
public class CompanyNameType {
    @XmlValue
    private String value;
    @XmlAttribute(name = "CompanyShortName")
    private String companyShortName;
    @XmlAttribute(name = "Code")
    private String code;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getCompanyShortName() { return companyShortName; }
    public void setCompanyShortName(String value) { this.companyShortName = value; }
    public String getCode() { return code; }
    public void setCode(String value) { this.code = value; }
}
