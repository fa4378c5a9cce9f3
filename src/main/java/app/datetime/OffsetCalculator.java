/*
 * Converts hours into an OffsetHolder, whose value is in milliseconds.
 */
package app.datetime;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion of OffsetHolder (held in its Companion field): builds a span from other units.
 */
public final class OffsetCalculator {

    public OffsetCalculator(DefaultConstructorMarker marker) {
    }

    /** The span of the given hours, in milliseconds. */
    public final OffsetHolder fromHours(double hours) {
        // One hour is 3,600,000 ms, so 1.5 hours gives 5,400,000.0; fractions and negative values
        // pass straight through.
        return new OffsetHolder(hours * 3600000.0);
    }
}
