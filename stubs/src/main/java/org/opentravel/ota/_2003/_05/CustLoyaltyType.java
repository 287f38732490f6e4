// Stand-in for the OTA 2003/05 message type CustLoyaltyType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustLoyaltyType")
public class CustLoyaltyType {
    @XmlAttribute(name = "ProgramID")
    private String programID;
    @XmlAttribute(name = "MembershipID")
    private String membershipID;

    public String getProgramID() { return programID; }
    public void setProgramID(String value) { this.programID = value; }
    public String getMembershipID() { return membershipID; }
    public void setMembershipID(String value) { this.membershipID = value; }
}
