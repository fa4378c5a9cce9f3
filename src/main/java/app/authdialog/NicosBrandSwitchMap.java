/*
 * Builds a table once at class load, indexed by the brand enum's ordinal, giving cases 1, 2 and 3
 * for its three listed constants. Other ordinals stay 0, and a NoSuchFieldError skips only its own
 * slot.
 */
package app.authdialog;

import jp.branovo.cr.core.parcelable.NicosBrand;

public abstract class NicosBrandSwitchMap {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        int[] mapping = new int[NicosBrand.values().length];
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
