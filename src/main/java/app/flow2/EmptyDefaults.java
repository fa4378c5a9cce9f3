/*
 * Holds one shared RegisterWebActionDefaults built with a null argument.
 */
package app.flow2;

public abstract class EmptyDefaults {
    public static final RegisterWebActionDefaults nullInstance = new RegisterWebActionDefaults(null);
}
