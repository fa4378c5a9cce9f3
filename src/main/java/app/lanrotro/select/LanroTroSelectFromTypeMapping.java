/*
 * Gives each screen the card loan selection can be opened from a case number for switch
 * statements: PUP_TOP 1, TOP 2, BORROWING 3, INFORMATION 4. Any other constant, or one missing at
 * runtime, stays 0.
 */
package app.lanrotro.select;

import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType;

// Switch indexes for the screen the card loan selection was opened from.
public abstract class LanroTroSelectFromTypeMapping {
    public static final int[] $SwitchMap$jp$mufg$cr$lanrotro$select$ui$LanroTroSelectFromType;

    static {
        // Sized to all constants, so every ordinal indexes in range. The try blocks keep a missing
        // constant from breaking class loading.
        int[] mapping = new int[LanroTroSelectFromType.values().length];
        try {
            mapping[LanroTroSelectFromType.PUP_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanroTroSelectFromType.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanroTroSelectFromType.BORROWING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanroTroSelectFromType.INFORMATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$lanrotro$select$ui$LanroTroSelectFromType = mapping;
    }
}
