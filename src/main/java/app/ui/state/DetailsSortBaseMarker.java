/*
 * Abstract and without fields, so payloads are told apart only by their subclass type.
 */
package app.ui.state;

/**
 * Base of the change payloads that a sort menu row hands to its rebind (IsSelectedState); it
 * carries nothing itself. The constructor takes the unused marker its subclasses pass.
 */
public abstract class DetailsSortBaseMarker {
    protected DetailsSortBaseMarker(Object marker) {
    }
}
