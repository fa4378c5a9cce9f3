/*
 * Builds three switch tables, for PupMode, PupItemType and PupCategory, each sized to its enum's
 * constant count. Slots are filled by fixed position rather than by looking up a constant's
 * ordinal, so slot i gets i + 1: PupMode covers slots 0 to 2, PupItemType 0 to 9, and PupCategory
 * 0 to 3. Any slot past those stays 0, which matches no case label.
 */
package app.pup2;

import dranodor.PupCategory;
import dranodor.PupCategoryCompanion;
import dranodor.PupItemType;
import dranodor.PupItemTypeCompanion;
import dranodor.PupMode;
import dranodor.PupModeCompanion;

public abstract class SwitchMapHolder {

    /**
     * Slot 0 holds 1 and slot 2 holds 3, so a switch on the third PupMode constant takes case 3.
     */
    public static final int[] $SwitchMap$dranodor$PupMode;
    public static final int[] $SwitchMap$dranodor$PupItemType;
    public static final int[] $SwitchMap$dranodor$PupCategory;

    static {
        // Each try block reads only the Companion and writes a fixed index, so its
        // NoSuchFieldError catch covers the Companion access.
        int[] modeOrdinals = new int[PupMode.values().length];
        try {
            PupModeCompanion companion = PupMode.Companion;
            modeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PupModeCompanion companion = PupMode.Companion;
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PupModeCompanion companion = PupMode.Companion;
            modeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dranodor$PupMode = modeOrdinals;
        // The item table repeats the same pattern over ten positions; for example, the constant at
        // position 4 maps to case 5.
        int[] itemTypeOrdinals = new int[PupItemType.values().length];
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            PupItemTypeCompanion companion = PupItemType.Companion;
            itemTypeOrdinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dranodor$PupItemType = itemTypeOrdinals;
        // The category table covers four positions, so the last one, position 3, maps to case 4.
        int[] categoryOrdinals = new int[PupCategory.values().length];
        try {
            PupCategoryCompanion companion = PupCategory.Companion;
            categoryOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PupCategoryCompanion companion = PupCategory.Companion;
            categoryOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PupCategoryCompanion companion = PupCategory.Companion;
            categoryOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PupCategoryCompanion companion = PupCategory.Companion;
            categoryOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dranodor$PupCategory = categoryOrdinals;
    }

}
