/*
 * Names three scaling modes; the constants carry no data or behaviour.
 */
package app.image;

public enum ScaleMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    ScaleMode() {
    }
}
