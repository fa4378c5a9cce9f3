/*
 * Fills a table once at class load so that the slot at ASCENDING_ORDER's ordinal holds 1 and the
 * slot at DESCENDING_ORDER's holds 2. Any other sort menu constant keeps 0.
 */
package app.ui.state;

import jp.branovo.cr.common.ui.DetailsSortMenu;

// Ordinal lookup table for switch statements over DetailsSortMenu.
public abstract class SortMenuOrdinals {

    public static final int[] $SwitchMap$jp$mufg$cr$common$ui$DetailsSortMenu;

    static {
        int[] iArr = new int[DetailsSortMenu.values().length];
        // Each store catches NoSuchFieldError, so a constant absent at run time leaves its slot at
        // 0 without failing initialization.
        try {
            iArr[DetailsSortMenu.ASCENDING_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DetailsSortMenu.DESCENDING_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$jp$mufg$cr$common$ui$DetailsSortMenu = iArr;
    }
}
