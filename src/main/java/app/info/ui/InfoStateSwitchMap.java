/*
 * Builds a table once at class load that turns a tab-enum ordinal into a switch case number;
 * unwritten slots stay 0.
 */
package app.info.ui;

import app.info.type.InfoTab;
import app.info.type.InfoTabCompanion;

public abstract class InfoStateSwitchMap {
    public static final int[] $SwitchMap$app$info$type$InfoTab;

    static {
        int[] mapping = new int[InfoTab.values().length];
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            // The first two ordinals are swapped: ordinal 1 gives case 1 and ordinal 0 gives case
            // 2, while ordinals 2 and 3 keep cases 3 and 4.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$info$type$InfoTab = mapping;
    }
}
