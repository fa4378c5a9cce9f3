/*
 * Holds a mutable static enabled flag, true at start, and a shared SetFlagAction.
 */
package app.common2;

public final class GlobalFlags {
    public static boolean enabled = true;
    public static final SetFlagAction defaultState = SetFlagAction.instance;
}
