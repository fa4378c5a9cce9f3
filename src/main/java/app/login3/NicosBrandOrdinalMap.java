/*
 * At class load, builds a table indexed by enum ordinal that gives 1, 2 or 3 for three brands and
 * 0 for any other constant. Each try skips a constant missing at run time, which leaves its slot
 * at 0.
 */
package app.login3;

import jp.branovo.cr.core.parcelable.NicosBrand;

/**
 * Maps NicosBrand ordinals to switch case indices.
 */
public abstract class NicosBrandOrdinalMap {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] caseIndices = new int[NicosBrand.values().length];
        try {
            caseIndices[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[NicosBrand.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[NicosBrand.NICOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = caseIndices;
    }
}
