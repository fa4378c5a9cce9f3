/*
 * An empty companion holder whose constructor ignores its marker argument.
 */
package tortazo;

/** The companion instance that FlowDefaults holds; it has no members. */
public final class FlowDefaultsCompanion {
    public FlowDefaultsCompanion(Object marker) {
    }
}
