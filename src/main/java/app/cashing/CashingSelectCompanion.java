/*
 * Holds one shared default marker instance, created with a null argument.
 */
package app.cashing;

public abstract class CashingSelectCompanion {
    public static final CashingSelectDefaultsMarker DEFAULT = new CashingSelectDefaultsMarker(null);
}
