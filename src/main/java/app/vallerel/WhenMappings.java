/*
 * Case-number tables for switches over SelectionState and SelectionMode, each sized to its enum's
 * constant count. SelectionState positions 0, 1 and 2 map to cases 1, 2 and 3. For SelectionMode
 * only position 0 maps to case 1, so any other position reads 0 and matches no case.
 */
package app.vallerel;

import app.cardstate.SelectionMode;
import app.cardstate.SelectionState;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$cardstate$SelectionState;
    public static final int[] $SwitchMap$app$cardstate$SelectionMode;

    static {
        int[] iArr = new int[SelectionState.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$cardstate$SelectionState = iArr;
        int[] iArr2 = new int[SelectionMode.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$cardstate$SelectionMode = iArr2;
    }
}
