/*
 * Holds one shared DefaultArgsMarkerOne built with a null argument.
 */
package app.flow.bind;

public abstract class EmptyStateHolder {
    public static final DefaultArgsMarkerOne empty = new DefaultArgsMarkerOne(null);
}
