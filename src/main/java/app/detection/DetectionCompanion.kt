/*
 * Declares an empty internal object that holds no state or behavior.
 */
package app.detection

internal object DetectionCompanion
