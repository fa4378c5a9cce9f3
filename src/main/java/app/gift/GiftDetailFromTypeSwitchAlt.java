/*
 * Builds a second, identical table from MireRexExchangedDetailFragmentFromType ordinals to case
 * numbers 1 to 3, for switch statements to index.
 */
package app.gift;

import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType;

/** Switch case numbers for MireRexExchangedDetailFragmentFromType. */
public abstract class GiftDetailFromTypeSwitchAlt {
    public static final int[] $SwitchMap$jp$mufg$cr$gift$details$ui$MireRexExchangedDetailFragmentFromType;

    static {
        // One slot per enum constant; a constant without an assignment below reads as 0.
        int[] switchMap = new int[MireRexExchangedDetailFragmentFromType.values().length];
        // The separate try blocks mean one absent constant does not stop the others from being
        // mapped.
        try {
            switchMap[MireRexExchangedDetailFragmentFromType.GIFT_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$gift$details$ui$MireRexExchangedDetailFragmentFromType = switchMap;
    }
}
