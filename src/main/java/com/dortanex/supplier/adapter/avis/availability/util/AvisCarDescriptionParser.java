/*
 * Splits a free-text car description into a group name and a description. A leading "Group X"
 * (capital or lower-case g) gives the name, and any text after the following non-word characters
 * gives the description; otherwise "group X" is searched for anywhere and the whole text becomes
 * the description.
 */
package com.dortanex.supplier.adapter.avis.availability.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AvisCarDescriptionParser {

    private static final Pattern patternAnywhere  = Pattern
                                                      .compile("[Gg]roup\\s+(\\w+)");

    private static final Pattern patternBeginning = Pattern
                                                      .compile("^[Gg]roup\\s+(\\w+)(\\W+(.+))?");

    static public AvisCarDescription parseFromText(final String text) {
        if (text == null)
            return null;
        final AvisCarDescription acd = new AvisCarDescription();
        final Matcher matcherBeginning = patternBeginning.matcher(text);
        // matches() must cover the whole text, so "Group A - Economy" gives name "A" and
        // description "Economy", while "Group A" alone leaves the description null.
        if (matcherBeginning.matches()) {
            acd.setGroupName(matcherBeginning.group(1));
            acd.setGroupDescription(matcherBeginning.group(3));
        } else {
            final Matcher matcherAnywhere = patternAnywhere.matcher(text);
            if (matcherAnywhere.find())
                acd.setGroupName(matcherAnywhere.group(1));
            acd.setGroupDescription(text);
        }
        return acd;
    }
}
