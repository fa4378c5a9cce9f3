/*
 * Builds two tables once at class load; each turns an ordinal of the category enum or the tab enum
 * into a switch case number. Each table is sized to its enum's value count, and an unwritten slot
 * stays 0. Each write sits in its own NoSuchFieldError catch around a read of the enum's Companion
 * field, so a failure there leaves only that slot at 0.
 */
package app.info.ui;

import app.info.type.InfoCategory;
import app.info.type.InfoCategoryCompanion;
import app.info.type.InfoTab;
import app.info.type.InfoTabCompanion;

public abstract class InfoEnumSwitchMaps {
    public static final int[] $SwitchMap$app$info$type$InfoCategory;
    public static final int[] $SwitchMap$app$info$type$InfoTab;

    static {
        // The writes reach index 8, so the category enum needs at least nine values; a shorter
        // array throws ArrayIndexOutOfBoundsException, which these catches do not cover.
        int[] mapping = new int[InfoCategory.values().length];
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            // From here the order changes: ordinals 7, 8, 6 and 5 get cases 6, 7, 8 and 9, so
            // ordinal 5 maps to case 9.
            mapping[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategoryCompanion companion = InfoCategory.Companion;
            mapping[5] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$info$type$InfoCategory = mapping;
        // Tab ordinals 0 to 3 map to cases 1 to 4 in order.
        int[] tabMapping = new int[InfoTab.values().length];
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            tabMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            tabMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            tabMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InfoTabCompanion companion = InfoTab.Companion;
            tabMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$info$type$InfoTab = tabMapping;
    }
}
