/*
 * Holds one shared ReviewSettings, built with a null argument, as defValue.
 */
package confirmui;

public abstract class SharedDefaults {
    public static final ReviewSettings defValue = new ReviewSettings(null);
}
