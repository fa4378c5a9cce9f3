/*
 * Lookup table that turns a ProcessResultCode ordinal into a 1-based case number for switches over
 * that enum, filled in declaration order. The index is the ordinal, not getValue, so UnknownError
 * sits at ordinal 6 and maps to 7 although its value is -1. Each assignment is guarded, so a
 * constant absent at runtime leaves its slot at 0, which matches no case.
 */
package app.sdk.core;

public abstract class ProcessResultMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProcessResultCode.values().length];
        try {
            iArr[ProcessResultCode.RegularFinish.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProcessResultCode.ConstructingError.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ProcessResultCode.EnvironmentError.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ProcessResultCode.StartingError.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ProcessResultCode.ProcessingError.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ProcessResultCode.ProcessingErrorExtra.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ProcessResultCode.UnknownError.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
