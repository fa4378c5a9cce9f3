/*
 * Holds one shared companion instance, created once when the class is loaded.
 */
package account.confirm;

public abstract class FlowConstants {
    public static final FlowConstantsCompanion Companion = new FlowConstantsCompanion(null);
}
