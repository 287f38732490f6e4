// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.entities;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoyaltyProgram")
public class LoyaltyProgram extends Affiliation {

    private String provider;
    private String loyaltyNumber;

    public String getProvider() { return provider; }
    public void setProvider(String value) { this.provider = value; }
    public String getLoyaltyNumber() { return loyaltyNumber; }
    public void setLoyaltyNumber(String value) { this.loyaltyNumber = value; }
}
