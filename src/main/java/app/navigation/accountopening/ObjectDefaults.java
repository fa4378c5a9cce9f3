/*
 * Holds one shared NavArgsDefaults built with a null argument.
 */
package app.navigation.accountopening;

public abstract class ObjectDefaults {
    public static final NavArgsDefaults defaults = new NavArgsDefaults(null);
}
