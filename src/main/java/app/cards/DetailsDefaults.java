/*
 * Holds one shared ConstructorMarker constant, built with a null argument at class initialization.
 */
package app.cards;

public abstract class DetailsDefaults {
    public static final ConstructorMarker defaults = new ConstructorMarker(null);
}
