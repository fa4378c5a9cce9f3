/*
 * Builds a switch lookup table sized to ActionType's constant count, mapping index 0 to case 1 and
 * index 1 to case 2.
 */
package app.cards;

import app.cardaction.ActionType;
import app.cardaction.ActionTypeCompanion;

public abstract class ActionTypeOrdinalMap {
    public static final int[] $SwitchMap$l9$d_2;

    static {
        int[] ordinals = new int[ActionType.values().length];
        try {
            // Reading the companion forces the enum class to initialize.
            ActionTypeCompanion companion = ActionType.Companion;
            // If reading the field fails, the error is swallowed and the slot stays 0.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ActionTypeCompanion companion = ActionType.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$l9$d_2 = ordinals;
    }
}
