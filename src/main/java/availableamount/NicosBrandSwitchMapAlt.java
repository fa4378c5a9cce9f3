/*
 * Builds a second ordinal-to-label table for the same enum, assigning labels 2 and 3 to the
 * opposite constants from the other table.
 */
package availableamount;

import jp.branovo.cr.core.parcelable.NicosBrand;

// Maps NicosBrand ordinals to the case labels of a switch.
public abstract class NicosBrandSwitchMapAlt {

    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        // Sized from the constants present at run time, so each ordinal is in range.
        int[] ordinalMap = new int[NicosBrand.values().length];
        try {
            ordinalMap[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Here label 2 goes to the constant that the other table labels 3, so each table only fits
        // the switch it was built for.
        try {
            ordinalMap[NicosBrand.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[NicosBrand.NICOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = ordinalMap;
    }
}
