/*
 * Holds one static Companion, created once when the class loads.
 */
package app.lanrotro.select;

public abstract class LanroTroSelectHolder {
    public static final SyntheticConstructorMarker Companion = new SyntheticConstructorMarker(null);
}
