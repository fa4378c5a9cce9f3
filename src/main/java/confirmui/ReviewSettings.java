/*
 * Empty marker type; its constructor ignores the argument it is given.
 */
package confirmui;

/** The shared default that SharedDefaults holds; it has no members. */
public final class ReviewSettings {
    public ReviewSettings(Object marker) {
    }
}
