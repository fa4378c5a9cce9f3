/*
 * Builds a lookup table once at class load that turns FeeInclusionTypeModel ordinals into case
 * numbers, with 1 for WITHIN and 2 for WITHOUT.
 */
package app.dallatec.args;

import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel;

public abstract class FeeInclusionTypeSwitchMap {
    // Maps each FeeInclusionTypeModel ordinal to its switch case index.
    public static final int[] $SwitchMap$jp$mufg$cr$dallatec$register$register$model$FeeInclusionTypeModel;

    static {
        int[] values = new int[FeeInclusionTypeModel.values().length];
        // If a constant is missing at runtime, the NoSuchFieldError is swallowed and that slot
        // stays 0, which matches no case.
        try {
            values[FeeInclusionTypeModel.WITHIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[FeeInclusionTypeModel.WITHOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$mufg$cr$dallatec$register$register$model$FeeInclusionTypeModel = values;
    }
}
