/*
 * Holds a single ConstructorMarker instance, created once at class load.
 */
package app.passcode2;

public abstract class FactoryHolder {
    public static final ConstructorMarker instance = new ConstructorMarker(null);

}
