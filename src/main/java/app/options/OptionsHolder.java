/*
 * Keeps one PasscodeConfirmCompanion, created with null when the class initializes.
 */
package app.options;

public abstract class OptionsHolder {
    public static final PasscodeConfirmCompanion instance = new PasscodeConfirmCompanion(null);
}
