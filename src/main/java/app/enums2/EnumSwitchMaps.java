/*
 * Builds lookup tables once, when the class is initialized. Each table is indexed by an enum
 * constant's ordinal and holds a case number from 1 to 9. Any entry that no assignment reaches
 * stays 0. Each entry is set in its own try block. A constant missing at run time throws
 * NoSuchFieldError, which leaves only that entry at 0 while the rest are still filled. The public
 * arrays are final and shared, so every reader sees the same array object.
 */
package app.enums2;

import jp.branovo.cr.split.confirm.model.TorriVoTimesModel;
import jp.branovo.cr.split.select.model.SplitTimesModel;

import app.model.renewal.SplitType;

/**
 * Abstract and holding only static members, so it cannot be created with new and is used only
 * through its two arrays.
 */
public abstract class EnumSwitchMaps {
    /**
     * Filled at fixed positions 0 to 8 with 1 to 9, so position i holds i + 1; for example,
     * typeIndices[4] is 5, and any position past 8 stays 0.
     */
    public static final int[] $SwitchMap$split$SplitTimesType;
    /**
     * Keyed by SplitTimesModel ordinals: if FiveTimes has ordinal 1, entry 1 holds 2, and a
     * constant not named in the block keeps 0.
     */
    public static final int[] $SwitchMap$jp$mufg$cr$split$select$model$SplitTimesModel;

    static {
        // Sized from SplitType, but its fixed indices 0 to 8 throw
        // ArrayIndexOutOfBoundsException, not NoSuchFieldError, if that enum has fewer than nine
        // constants.
        final int[] typeIndices = new int[SplitType.values().length];
        try {
            typeIndices[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeIndices[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }

        // Numbers TorriVoTimesModel's nine named constants 1 to 9 in the listed order, the same
        // numbering the SplitTimesModel table uses below.
        final int[] confirmIndices = new int[TorriVoTimesModel.values().length];
        try {
            confirmIndices[TorriVoTimesModel.ThreeTimes.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.FiveTimes.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.SixTimes.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.TenTimes.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.TwelveTimes.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.FifteenTimes.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.EighteenTimes.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.TwentyTimes.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            confirmIndices[TorriVoTimesModel.TwentyFourTimes.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // the SplitTimesType table takes its own indices
        $SwitchMap$split$SplitTimesType = typeIndices;

        // Sized by SplitTimesModel.values().length so every ordinal has a slot; only the length of
        // that array is used.
        final int[] indices = new int[SplitTimesModel.values().length];
        try {
            indices[SplitTimesModel.ThreeTimes.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.FiveTimes.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.SixTimes.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.TenTimes.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.TwelveTimes.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.FifteenTimes.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.EighteenTimes.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.TwentyTimes.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[SplitTimesModel.TwentyFourTimes.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // The table is stored in the field only after all nine assignments have been tried.
        $SwitchMap$jp$mufg$cr$split$select$model$SplitTimesModel = indices;
    }
}
