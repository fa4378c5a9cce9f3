/*
 * Keeps a single DefaultArgsMarker, built with a null argument at class initialization, in a
 * static field.
 */
package app.gift;

public abstract class Companion2 {
    public static final DefaultArgsMarker companion = new DefaultArgsMarker(null);
}
