// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.rendering;

import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

/**
 * Renders a JAXB-bindable object as indented XML text, as an element named after its class.
 */
class XmlTextRenderer implements ObjectRenderer<String> {

    private final Map<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<Class<?>, JAXBContext>();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String render(Object object, RenderingIntent intent) {
        Class<?> type = object.getClass();
        StringWriter text = new StringWriter();
        try {
            JAXBContext context = contexts.get(type);
            if (context == null) {
                context = JAXBContext.newInstance(type);
                contexts.put(type, context);
            }
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(new JAXBElement(new QName(type.getSimpleName()), type, object), text);
        } catch (JAXBException e) {
            throw new IllegalArgumentException("Cannot render " + type.getName() + " as XML", e);
        }
        return text.toString();
    }
}
