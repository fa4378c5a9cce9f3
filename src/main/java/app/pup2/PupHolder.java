/*
 * Keeps one PupCompanion, created with null when the class initializes.
 */
package app.pup2;

public abstract class PupHolder {
    public static final PupCompanion instance = new PupCompanion(null);

}
