/*
 * Builds a table once at class load that turns a tab-enum ordinal into a switch case number, with
 * unwritten slots left at 0.
 */
package app.info.ui;

import app.info.type.InfoTab;
import app.info.type.InfoTabCompanion;

public abstract class InfoStateSwitchMapCopy {
    public static final int[] $SwitchMap$app$info$type$InfoTab;

    static {
        int[] mapping = new int[InfoTab.values().length];
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            // Cases follow ordinal plus one, so ordinal 0 gives 1 and ordinal 3 gives 4. The enum
            // therefore needs at least four values for these writes.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            mapping[1] = 2;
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
