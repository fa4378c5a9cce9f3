/*
 * Holds one ActionsCompanion, built with a null argument once when the class loads.
 */
package app.loan.confirm;

public abstract class ConfirmDefaults {
    public static final ActionsCompanion defaults = new ActionsCompanion(null);
}
