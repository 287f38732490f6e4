// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.util;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Creates XML Schema date-time and duration values.
 */
public class SchemaDateTimeUtility {

    private static final DatatypeFactory datatypeFactory;

    static {
        try {
            datatypeFactory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
    public static XMLGregorianCalendar newXMLGregorianCalendar(GregorianCalendar calendar) { return datatypeFactory.newXMLGregorianCalendar(calendar); }

    /**
     * The lexical form is an ISO 8601 duration such as "PT1H".
     */
    public static Duration newDuration(String lexicalRepresentation) { return datatypeFactory.newDuration(lexicalRepresentation); }
}
