/*
 * Builds a table indexed by MireRexLineupFragmentFromType ordinal for a switch to use, giving TOP
 * 1, POINT_TOP 2 and DIGITAL_GIFT_HISTORY 3.
 */
package app.mirerex.nav;

import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType;

/**
 * Table from MireRexLineupFragmentFromType ordinals to switch case numbers.
 */
public abstract class LineupTypeMapping {

    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$MireRexLineupFragmentFromType;

    static {
        // Slots for other constants stay 0, which matches no case; each NoSuchFieldError catch
        // lets the table still build if that constant is absent at run time.
        int[] ordinals = new int[MireRexLineupFragmentFromType.values().length];
        try {
            ordinals[MireRexLineupFragmentFromType.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MireRexLineupFragmentFromType.POINT_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MireRexLineupFragmentFromType.DIGITAL_GIFT_HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$MireRexLineupFragmentFromType = ordinals;
    }

}
