/*
 * Maps each NicosBrand ordinal to a switch case number: 1 to 3 for the three constants set below,
 * and 0 for any other constant.
 */
package app.nicos;

import jp.branovo.cr.core.parcelable.NicosBrand;

public abstract class NicosBrandSwitchMap {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] is = new int[NicosBrand.values().length];
        // If a constant is missing at run time, it is skipped instead of failing class
        // initialization.
        try {
            is[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NicosBrand.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NicosBrand.NICOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = is;
    }
}
