package app.galvarex;

public abstract class FlowStateHolder {
    /**
     * Shared instance, created once when the class is first used.
     */
    public static final ConstructorMarker defaultState = new ConstructorMarker(null);
}
