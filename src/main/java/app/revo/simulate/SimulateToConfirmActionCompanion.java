/*
 * The constructor accepts one marker argument and ignores it.
 */
package app.revo.simulate;

/** The companion instance that SimulateConstants holds; it has no members. */
public final class SimulateToConfirmActionCompanion {
    public SimulateToConfirmActionCompanion(Object marker) {
    }
}
