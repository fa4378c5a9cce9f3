/*
 * Holds one shared default Companion2 built with a null argument.
 */
package lanrotro;

public abstract class LanroTroConstants {
    public static final Companion2 DEFAULT = new Companion2(null);
}
