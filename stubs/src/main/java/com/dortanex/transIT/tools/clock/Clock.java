// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.clock;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Tells the current system time in the type asked for: GregorianCalendar (or Calendar), Date or
 * XMLGregorianCalendar. Each call answers a new object.
 */
public class Clock {

    public <T> T getNow(Class<T> type) {
        GregorianCalendar now = new GregorianCalendar();
        if (type.isAssignableFrom(GregorianCalendar.class)) {
            return type.cast(now);
        }
        if (type == Date.class) {
            return type.cast(now.getTime());
        }
        if (type == XMLGregorianCalendar.class) {
            try {
                return type.cast(DatatypeFactory.newInstance().newXMLGregorianCalendar(now));
            } catch (DatatypeConfigurationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("The clock cannot tell the time as " + type.getName());
    }
}
