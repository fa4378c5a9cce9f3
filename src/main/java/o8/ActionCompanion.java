/*
 * An empty holder type whose constructor ignores the marker argument.
 */
package o8;

/** The companion instance that SwitchMapHolder holds; it has no members. */
public final class ActionCompanion {
    public ActionCompanion(Object marker) {
    }
}
