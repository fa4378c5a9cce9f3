/*
 * Maps NicosBrand ordinals to switch case numbers: NICOS 1, MUFG 2, DC 3, and any other constant
 * 0. A missing constant is caught and leaves its slot at 0.
 */
package app.switchmap;

import jp.branovo.cr.core.parcelable.NicosBrand;

public abstract class NicosBrandSwitchMap {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] map = new int[NicosBrand.values().length];
        try {
            map[NicosBrand.NICOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NicosBrand.MUFG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NicosBrand.DC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = map;
    }
}
