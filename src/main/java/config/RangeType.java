/*
 * Two kinds of numeric range: Normal covers 1 to 99 and Baas covers 101 to 199.
 */
package config;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.IntRange;

public enum RangeType {
    Normal,
    Baas;

    public final IntRange getValueRange() {
        switch (this) {
            case Normal:
                return new IntRange(1, 99);
            case Baas:
                return new IntRange(101, 199);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * 指定値がこのRangeTypeの範囲に含まれているか判定
     */
    public final boolean isInRange(int value) {
        IntRange range = this.getValueRange();
        // Both ends are inclusive: for Baas, 101 and 199 pass, while 100 and 200 fail.
        return range.getFirst() <= value && value <= range.getLast();
    }
}
