/*
 * Maps each RangeType ordinal to a branch number, 1 for Normal and 2 for Baas, with one slot per
 * constant.
 */
package config;

// RangeType の分岐用の対応表
public abstract class RangeTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RangeType.values().length];
        // If a constant is missing at run time, its slot stays 0 instead of failing class
        // initialization.
        try {
            mapping[RangeType.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RangeType.Baas.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
