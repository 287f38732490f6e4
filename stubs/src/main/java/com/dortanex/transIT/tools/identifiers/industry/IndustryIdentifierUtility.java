// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.identifiers.industry;

import com.dortanex.transit._2008a.IndustryIdentifier;

import java.util.List;

/**
 * Reads industry identifiers.
 */
public class IndustryIdentifierUtility {

    /**
     * The identifier of the first entry in the given scheme, or null when there is none.
     */
    public static String getIndustryIdentifier(String identificationScheme, List<IndustryIdentifier> industryIdentifiers) {
        if (industryIdentifiers != null) {
            for (IndustryIdentifier industryIdentifier : industryIdentifiers) {
                if (identificationScheme.equals(industryIdentifier.getIdentificationScheme())) {
                    return industryIdentifier.getIdentifier();
                }
            }
        }
        return null;
    }
}
