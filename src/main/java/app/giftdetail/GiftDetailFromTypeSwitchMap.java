package app.giftdetail;

import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType;

// Maps MireRexExchangedDetailFragmentFromType ordinals to the case labels of a switch.
public abstract class GiftDetailFromTypeSwitchMap {

    /**
     * Index is a MireRexExchangedDetailFragmentFromType ordinal and the value is a case label.
     */
    public static final int[] $SwitchMap$jp$mufg$cr$gift$details$ui$MireRexExchangedDetailFragmentFromType;

    static {
        // Sized from values() so every ordinal fits; constants not set below keep 0 and fall to
        // the default branch.
        int[] ordinalMap = new int[MireRexExchangedDetailFragmentFromType.values().length];
        try {
            // Each entry has its own try so that one constant missing at runtime does not stop the
            // others.
            ordinalMap[MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[MireRexExchangedDetailFragmentFromType.GIFT_HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$mufg$cr$gift$details$ui$MireRexExchangedDetailFragmentFromType = ordinalMap;
    }
}
