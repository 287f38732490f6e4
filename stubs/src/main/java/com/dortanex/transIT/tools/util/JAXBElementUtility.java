// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.util;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.JAXBElement;

/**
 * Reads values out of JAXB element lists.
 */
public class JAXBElementUtility {

    /**
     * The values of the elements that are instances of the type, in list order.
     */
    public static <T> Collection<T> getObjectsByType(Class<T> type, Collection<? extends JAXBElement<?>> elements) {
        Collection<T> objects = new ArrayList<T>();
        for (JAXBElement<?> element : elements) {
            if (type.isInstance(element.getValue())) {
                objects.add(type.cast(element.getValue()));
            }
        }
        return objects;
    }
}
