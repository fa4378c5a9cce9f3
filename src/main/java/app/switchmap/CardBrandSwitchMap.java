/*
 * Builds a table from CardBrand ordinal to the case numbers 1 to 5 for switch statements. Each
 * store has its own NoSuchFieldError guard, so a missing constant leaves only its slot at 0.
 */
package app.switchmap;

import card.CardKind;

import jp.branovo.cr.core.parcelable.CardBrand;

public abstract class CardBrandSwitchMap {
    /**
     * Indexed by CardBrand.ordinal(). VISA gives 1, AMEX 2, JCB 3, MASTER 4, UNKNOWN 5, and any
     * other brand 0.
     */
    public static final int[] $SwitchMap$card$CardKind;

    static {
        int[] kindMap = new int[CardKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] brandMap = new int[CardBrand.values().length];
        try {
            brandMap[CardBrand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brandMap[CardBrand.AMEX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            brandMap[CardBrand.JCB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            brandMap[CardBrand.MASTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            brandMap[CardBrand.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Only the card brand map is published.
        $SwitchMap$card$CardKind = brandMap;
    }
}
