/*
 * Exposes the shared ImageDefaultsValue instance as a static DEFAULT constant.
 */
package app.image2;

public abstract class ImageDefaults {
    public static final ImageDefaultsValue DEFAULT = ImageDefaultsValue.INSTANCE;
}
