/*
 * Holds one shared CompanionMarker, built once with a null argument, in a public static final
 * field.
 */
package app.constants;

public abstract class Defaults {

    public static final CompanionMarker Companion = new CompanionMarker(null);
}
