/*
 * Holds one shared BaseScreen, built with a null argument when the class first loads.
 */
package app.viewmodel;

public abstract class ConfigHolder {
    public static final BaseScreen instance = new BaseScreen(null);
}
