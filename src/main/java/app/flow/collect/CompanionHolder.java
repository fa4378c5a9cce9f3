/*
 * Holds one static PassCodeViewModelMarker, built with a null argument at class initialisation.
 */
package app.flow.collect;

public abstract class CompanionHolder {
    public static final PassCodeViewModelMarker defaults = new PassCodeViewModelMarker(null);
}
