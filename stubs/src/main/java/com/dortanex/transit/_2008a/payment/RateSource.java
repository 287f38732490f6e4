// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.payment;

import com.dortanex.transit._2008a.entities.LoyaltyProgram;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RateSource")
public class RateSource {

    private String rateCode;
    private String credential;
    private String rateOwner;
    private RateType rateType;
    private List<LoyaltyProgram> loyaltyProgramMembership;

    public String getRateCode() { return rateCode; }
    public void setRateCode(String value) { this.rateCode = value; }
    public String getCredential() { return credential; }
    public void setCredential(String value) { this.credential = value; }
    public String getRateOwner() { return rateOwner; }
    public void setRateOwner(String value) { this.rateOwner = value; }
    public RateType getRateType() { return rateType; }
    public void setRateType(RateType value) { this.rateType = value; }
    public List<LoyaltyProgram> getLoyaltyProgramMembership() { if (loyaltyProgramMembership == null) { loyaltyProgramMembership = new ArrayList<LoyaltyProgram>(); } return loyaltyProgramMembership; }
}
