package flow.collectors2;

/**
 * Holds the single shared companion instance for this package.
 */
public abstract class ReactiveFlowCompanion {
    public static final ConstructorMarkerHolder companion = new ConstructorMarkerHolder(null);
}
