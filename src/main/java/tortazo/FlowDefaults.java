/*
 * Holds one static FlowDefaultsCompanion instance, created when the class loads.
 */
package tortazo;

public abstract class FlowDefaults {
    public static final FlowDefaultsCompanion companion = new FlowDefaultsCompanion(null);
}
