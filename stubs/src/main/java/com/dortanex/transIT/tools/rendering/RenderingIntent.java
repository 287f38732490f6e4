// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.rendering;

/**
 * What a rendering is for.
 */
public enum RenderingIntent {

    Detail
}
