package dialog2;

import Enums.EnumSupport;

public abstract class ErrorCodeMap {
    // Switch lookup table indexed by enum ordinal
    public static final int[] mapping = new int[EnumSupport.values(12).length];

    static {
        try {
            // Each entry is guarded on its own so one failed assignment leaves the other mappings
            // in place.
            mapping[9] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[7] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
