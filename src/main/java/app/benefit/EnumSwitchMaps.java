/*
 * Builds three static int tables, one per enum, each indexed by a constant's ordinal and holding a
 * case number from 1 upward in the order the constants are listed here. Code that switches over
 * these enums can read a table and branch on that number instead of on the constant. All three
 * tables are filled once in the static initializer when the class loads and are not written again.
 */
package app.benefit;

import jp.branovo.cr.core.parcelable.CardBrand;
import jp.branovo.cr.core.parcelable.NicosBrand;
import jp.branovo.cr.top.top.home.model.CardRank;

/** Ordinal lookup tables used by switches over these enums. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$CardBrand;
    public static final int[] $SwitchMap$jp$mufg$cr$top$top$home$model$CardRank;
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand;

    static {
        // Sizing by values().length keeps every ordinal in range, and any constant not listed
        // below keeps the default 0.
        int[] cardBrandMap = new int[CardBrand.values().length];
        try {
            // A NoSuchFieldError means the constant is absent from the enum at run time. It is
            // swallowed, so that slot stays 0 and the remaining constants still get their numbers.
            cardBrandMap[CardBrand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrandMap[CardBrand.AMEX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrandMap[CardBrand.JCB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrandMap[CardBrand.MASTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrandMap[CardBrand.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$CardBrand = cardBrandMap;
        int[] cardRankMap = new int[CardRank.values().length];
        try {
            cardRankMap[CardRank.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardRankMap[CardRank.GOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardRankMap[CardRank.PLATINUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardRankMap[CardRank.PREMIER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardRankMap[CardRank.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$top$top$home$model$CardRank = cardRankMap;
        int[] nicosBrandMap = new int[NicosBrand.values().length];
        try {
            nicosBrandMap[NicosBrand.MUFG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nicosBrandMap[NicosBrand.NICOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nicosBrandMap[NicosBrand.DC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$NicosBrand = nicosBrandMap;
    }
}
