/*
 * Builds a table once, at class load, that maps brand enum ordinals to the case numbers 1 to 3
 * used when switching on the brand.
 */
package app.privaza.actions;

import jp.branovo.cr.core.parcelable.NicosBrand;

/** NicosBrand の switch 用対応表 */
public abstract class NicosBrandMapping {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] mapping = new int[NicosBrand.values().length];
        // A constant missing at run time throws NoSuchFieldError. It is caught so that slot stays
        // 0 and the remaining entries are still filled.
        try {
            mapping[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NicosBrand.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NicosBrand.NICOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = mapping;
    }
}
