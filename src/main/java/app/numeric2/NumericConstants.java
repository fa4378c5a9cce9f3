/*
 * Holds two int kind constants, set to 1 and 2 in the static initializer, and a companion
 * instance.
 */
package app.numeric2;

public abstract class NumericConstants {
    public static final NumericConstantsCompanion companion = new NumericConstantsCompanion(null);
    public static final int KIND_FIRST;
    public static final int KIND_SECOND;

    static {
        KIND_FIRST = 1;
        KIND_SECOND = 2;
    }
}
