/*
 * An immutable duration in milliseconds, held as a double. Equality, ordering and hashing all go
 * through the same double value, so they agree with each other.
 */
package app.datetime;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

public final class OffsetHolder implements Comparable, Serializable {
    public static final OffsetCalculator Companion = new OffsetCalculator(null);
    public static final List unitRadixes = CollectionsKt.listOf(new Integer[]{60, 60, 24});
    public final double milliseconds;

    public OffsetHolder(double d) {
        this.milliseconds = d;
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with compareTo and hashCode.
        if ((obj instanceof OffsetHolder) && Double.compare(this.milliseconds, ((OffsetHolder) obj).milliseconds) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException when obj is not an OffsetHolder.
        return Double.compare(this.milliseconds, ((OffsetHolder) obj).milliseconds);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.milliseconds);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        double milliseconds = this.milliseconds;
        // Whole values print without a fraction: 1500.0 gives "1500ms", while 1.5 gives "1.5ms".
        return builder.append(
                Math.floor(milliseconds) == milliseconds ? String.valueOf((int) milliseconds) : String.valueOf(milliseconds)).append("ms").toString();
    }
}
