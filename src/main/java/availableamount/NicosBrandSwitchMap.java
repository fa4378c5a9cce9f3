/*
 * Builds, once at class initialization, a table from enum ordinals to switch case labels 1 to 3;
 * constants not listed keep label 0.
 */
package availableamount;

import jp.branovo.cr.core.parcelable.NicosBrand;

// Maps NicosBrand ordinals to the case labels of a switch.
public abstract class NicosBrandSwitchMap {

    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        // Sized from the constants present at run time, so every ordinal is a valid index.
        int[] ordinalMap = new int[NicosBrand.values().length];
        // Catching NoSuchFieldError lets initialization finish if a constant is missing at run
        // time; its entry then stays 0.
        try {
            ordinalMap[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[NicosBrand.NICOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[NicosBrand.DC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = ordinalMap;
    }
}
