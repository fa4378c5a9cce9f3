/*
 * Fills a table at class load in which slot 5 holds 1 and every other slot holds 0. The table's
 * length is the LegacyDetailKey constant count.
 */
package campaign.list;

import campaignmodel.LegacyDetailKey;
import campaignmodel.LegacyDetailKeyCompanion;

// Ordinal lookup table for switch statements over LegacyDetailKey.
public abstract class LegacyTabMapping {

    public static final int[] $SwitchMap$i9$b_2;

    static {
        int[] iArr = new int[LegacyDetailKey.values().length];
        try {
            LegacyDetailKeyCompanion companion = LegacyDetailKey.Companion;
            // The fixed index 5 requires at least six constants. Otherwise
            // ArrayIndexOutOfBoundsException escapes, because only NoSuchFieldError is caught.
            iArr[5] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$i9$b_2 = iArr;
    }
}
