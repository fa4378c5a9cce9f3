/*
 * Builds the same kind of NicosBrand table in a different order (DC 1, MUFG 2, NICOS 3), so its
 * switch cases are numbered differently from NicosBrandOrdinalMap. An unresolved constant leaves
 * its slot at 0.
 */
package app.common2;

import jp.branovo.cr.core.parcelable.NicosBrand;

public abstract class NicosBrandOrdinalMapAlt {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] ordinals = new int[NicosBrand.values().length];
        try {
            ordinals[NicosBrand.DC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NicosBrand.MUFG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NicosBrand.NICOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = ordinals;
    }
}
