// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.rendering;

/**
 * Gives the renderer into one output type; String (XML text) is the one there is.
 */
public class ObjectRendererFactory<T> {

    private final ObjectRenderer<T> objectRenderer;

    private ObjectRendererFactory(ObjectRenderer<T> objectRenderer) { this.objectRenderer = objectRenderer; }

    @SuppressWarnings("unchecked")
    public static <T> ObjectRendererFactory<T> getInstance(Class<T> type) {
        if (type == String.class) {
            return new ObjectRendererFactory<T>((ObjectRenderer<T>) stringRenderer);
        }
        throw new IllegalArgumentException("No renderer into " + type.getName());
    }
    public ObjectRenderer<T> getObjectRenderer() { return objectRenderer; }

    private static final ObjectRenderer<String> stringRenderer = new XmlTextRenderer();
}
