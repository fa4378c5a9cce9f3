/*
 * Builds a table from each NicosBrand ordinal to a fixed case number (MUFG 1, DC 2, NICOS 3), so
 * code can switch on a brand with stable int cases; any other ordinal stays 0.
 */
package app.login;

import jp.branovo.cr.core.parcelable.NicosBrand;

public abstract class BrandSwitchMap {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] map = new int[NicosBrand.values().length];
        // Each slot is filled in its own try block, so a missing enum constant leaves only that
        // slot at 0 and does not stop the class from loading.
        try {
            map[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[NicosBrand.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[NicosBrand.NICOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = map;
    }
}
