/*
 * One shared ScaleFactor of 1.0 on both axes, built once at class load.
 */
package app.stroke;

import geometry.ScaleFactor;

public abstract class Defaults {
    public static final ScaleFactor unitScale;

    static {
        unitScale = new ScaleFactor(1.0F, 1.0F);
    }
}
