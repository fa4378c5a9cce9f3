/*
 * Maps each NicosBrand ordinal to a switch case number (MUFG 1, DC 2, NICOS 3) in a table sized to
 * the enum's constant count. A constant that cannot be resolved leaves its slot at 0.
 */
package app.common2;

import jp.branovo.cr.core.parcelable.NicosBrand;

public abstract class NicosBrandOrdinalMap {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] ordinals = new int[NicosBrand.values().length];
        try {
            ordinals[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NicosBrand.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NicosBrand.NICOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = ordinals;
    }
}
