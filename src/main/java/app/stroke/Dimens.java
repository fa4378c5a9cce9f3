/*
 * Copies the default padding and radius into constants once, when this class loads; INSTANCE is a
 * plain singleton.
 */
package app.stroke;

import graphics.Padding;
import graphics.Radius;

public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    public static final int defaultPadding;
    public static final int defaultRadius;

    static {
        int i = Padding.DEFAULT;
        defaultPadding = i;
        int i2 = Radius.DEFAULT;
        defaultRadius = i2;
    }
}
