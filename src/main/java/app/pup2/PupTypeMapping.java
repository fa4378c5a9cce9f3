/*
 * Maps each PupTopFragmentFromType ordinal to a switch case number: TOP 1, POINT_TOP 2,
 * INFORMATION 3, and 0, matching no case, for any other constant. A constant missing at run time
 * is skipped through its NoSuchFieldError catch.
 */
package app.pup2;

import jp.branovo.cr.core.parcelable.PupTopFragmentFromType;

public abstract class PupTypeMapping {

    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$PupTopFragmentFromType;

    static {
        int[] ordinals = new int[PupTopFragmentFromType.values().length];
        try {
            ordinals[PupTopFragmentFromType.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PupTopFragmentFromType.POINT_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PupTopFragmentFromType.INFORMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$PupTopFragmentFromType = ordinals;
    }

}
