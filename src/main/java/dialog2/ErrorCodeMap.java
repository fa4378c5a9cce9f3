/*
 * Static table built once at class load that maps card-kind ordinals to the codes 1 to 4, leaving
 * every other slot at zero.
 */
package dialog2;

import kind.CardKinds;

public abstract class ErrorCodeMap {
    // Which card kinds take a second PIN (1 to 4), indexed by CardKinds.ordinal
    public static final int[] mapping = new int[CardKinds.COUNT];

    static {
        // Each slot is set in its own try block, so an error caught for one assignment does not
        // skip the others.
        try {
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
