/*
 * Exposes one shared SimulateToConfirmActionCompanion, created once with a null argument.
 */
package app.revo.simulate;

public abstract class SimulateConstants {
    public static final SimulateToConfirmActionCompanion Companion = new SimulateToConfirmActionCompanion(null);
}
