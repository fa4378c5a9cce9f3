/*
 * Holds one shared ActionMarker instance as its companion, created at class load.
 */
package app.ui.completesheet;

public abstract class CompleteSheetConstants {
    public static final ActionMarker Companion = new ActionMarker(null);
}
