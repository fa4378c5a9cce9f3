/*
 * Keeps one shared companion instance, created once with a null argument.
 */
package app.info.ui;

public abstract class EmptyInfoHolder {
    public static final InformationToBottomCardSelectDialogCompanion empty =
            new InformationToBottomCardSelectDialogCompanion(null);
}
