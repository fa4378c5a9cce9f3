package config;

import app.enums.EnumEntryList;
import app.range.IntRangeHolder;
import app.range.MonthSlice;
import app.util.TypeUtils;

import kotlin.NoWhenBranchMatchedException;

public enum RangeType {
    Normal,
    Baas;

    private static final EnumEntryList $ENTRIES = TypeUtils.createEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Normal covers 1 to 99 and Baas covers 101 to 199, so the value 100 falls in neither range.
     */
    public final MonthSlice getValueRange() {
        switch (this) {
            case Normal:
                return new MonthSlice(1, 99);
            case Baas:
                return new MonthSlice(101, 199);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * 指定値がこのRangeTypeの範囲に含まれているか判定
     */
    public final boolean isInRange(int value) {
        IntRangeHolder range = this.getValueRange();
        // Both ends are inclusive, so isInRange(99) is true for Normal and isInRange(100) is false
        // for both types.
        return range.start <= value && value <= range.end;
    }

    public static final PartnerSchemeLookup Companion = new PartnerSchemeLookup(null);
}
