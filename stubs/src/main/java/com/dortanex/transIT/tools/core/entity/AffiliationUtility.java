// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.core.entity;

import com.dortanex.transit._2008a.entities.Affiliation;
import com.dortanex.transit._2008a.entities.LoyaltyProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds affiliations of a person.
 */
public class AffiliationUtility {

    /**
     * The loyalty programs among the affiliations whose provider is the one given, in list order.
     */
    public static List<LoyaltyProgram> findLoyaltyProgramByProvider(String provider, List<Affiliation> affiliations)
            throws ProviderNotSpecified {
        if (provider == null || provider.isEmpty()) {
            throw new ProviderNotSpecified("A loyalty program provider must be given");
        }
        List<LoyaltyProgram> loyaltyPrograms = new ArrayList<LoyaltyProgram>();
        for (Affiliation affiliation : affiliations) {
            if (affiliation instanceof LoyaltyProgram && provider.equals(((LoyaltyProgram) affiliation).getProvider())) {
                loyaltyPrograms.add((LoyaltyProgram) affiliation);
            }
        }
        return loyaltyPrograms;
    }
}
