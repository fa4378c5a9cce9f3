/*
 * Marker interface adding nothing to FillInSetTarget beyond its type.
 */
package app.values;

import fill.FillInSetTarget;

public interface ValueSource extends FillInSetTarget {
}
