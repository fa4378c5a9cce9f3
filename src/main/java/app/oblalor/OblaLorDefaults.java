/*
 * Holds one OblaLorCompanion, created once when this class loads.
 */
package app.oblalor;

public abstract class OblaLorDefaults {
    public static final OblaLorCompanion instance;

    static {
        instance = new OblaLorCompanion(null);
    }
}
