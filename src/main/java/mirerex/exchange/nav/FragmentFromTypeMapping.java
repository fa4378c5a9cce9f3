/*
 * Switch table over MireRexExchangeInfoFragmentFromType ordinals. DIGITAL_GIFT_LINEUP maps to case
 * 1 and POINT_TOP to case 2. Every other constant stays 0, the default branch.
 */
package mirerex.exchange.nav;

import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType;

public abstract class FragmentFromTypeMapping {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$MireRexExchangeInfoFragmentFromType;

    static {
        int[] mapping = new int[MireRexExchangeInfoFragmentFromType.values().length];
        // Each assignment has its own try, so a constant missing at run time skips only its own
        // slot.
        try {
            mapping[MireRexExchangeInfoFragmentFromType.DIGITAL_GIFT_LINEUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MireRexExchangeInfoFragmentFromType.POINT_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$MireRexExchangeInfoFragmentFromType = mapping;
    }
}
