/*
 * Holds a single shared ActionCompanion created with a null argument.
 */
package o8;

public abstract class SwitchMapHolder {
    public static final ActionCompanion switchMap = new ActionCompanion(null);
}
