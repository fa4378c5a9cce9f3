/*
 * Holds one shared ConfirmStatics instance, built once with a null argument.
 */
package app.confirm2;

public abstract class ConfirmFragmentDefaults {
    public static final ConfirmStatics DEFAULTS = new ConfirmStatics(null);
}
