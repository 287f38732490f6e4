// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.rendering;

/**
 * Renders objects into the type T.
 */
public interface ObjectRenderer<T> {

    T render(Object object, RenderingIntent intent);
}
