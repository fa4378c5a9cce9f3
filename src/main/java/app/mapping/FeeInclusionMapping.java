/*
 * Builds a table at class load that maps the fee inclusion model's ordinals to case numbers, 1 for
 * WITHIN and 2 for WITHOUT, and publishes it through the one static field.
 */
package app.mapping;

import app.entity.RakuPayFeeInclusion;
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel;

// Ordinal lookup tables for switch statements over the fee inclusion types.
public abstract class FeeInclusionMapping {

    public static final int[] $SwitchMap$Vb$a_2;

    static {
        int[] iArr = new int[RakuPayFeeInclusion.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // Sized from values(), so any other constant keeps slot 0. A missing WITHIN or WITHOUT
        // throws NoSuchFieldError, which is caught so the other store still runs.
        int[] iArr2 = new int[FeeInclusionTypeModel.values().length];
        try {
            iArr2[FeeInclusionTypeModel.WITHIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[FeeInclusionTypeModel.WITHOUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$Vb$a_2 = iArr2;
    }
}
