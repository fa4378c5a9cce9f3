/*
 * Holds one ActionConstructorMarker instance, built when the class loads.
 */
package app.holders;

public abstract class FlowHolder {
    public static final ActionConstructorMarker instance = new ActionConstructorMarker(null);
}
