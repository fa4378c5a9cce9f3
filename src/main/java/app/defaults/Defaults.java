/*
 * Holds one shared DefaultsImpl, built with a null argument when the class is first loaded.
 */
package app.defaults;

public abstract class Defaults {

    public static final DefaultsImpl instance = new DefaultsImpl(null);

}
