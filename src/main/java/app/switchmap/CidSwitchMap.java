/*
 * Builds a table from CID ordinal to the case numbers 1 to 23, for switch statements over CID.
 * Each assignment has its own NoSuchFieldError catch, so a constant missing at run time leaves
 * only its slot at 0 and class initialization still succeeds. The table is filled once, when the
 * class initializes.
 */
package app.switchmap;

import jp.branovo.cr.core.parcelable.CID;

public abstract class CidSwitchMap {
    /**
     * Read as map[cid.ordinal()]. For example, TOP_RAKU_PAY gives 5 and INFORMATION_LIST gives 19.
     * Any CID not listed gives 0, which a switch treats as its default case.
     */
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$CID;

    static {
        // Sized from CID.values(), so every ordinal has a slot, including constants that are not
        // mapped below.
        int[] map = new int[CID.values().length];
        try {
            map[CID.TOP_MENU_POINT_EXCHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_MENU_CHANGE_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_CONFIRM_INVOICE_CHANGE_PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_UNCONFIRMED_INVOICE_CHANGE_PAYMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_RAKU_PAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_WEB_SERVICE_TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_MENU_POINT_MEIJIN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_POINT_SEE_MORE_POINT_MEIJIN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.TOP_POINT_SHOPS_POINT_MEIJIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.AVAILABLE_AMOUNT_DETAILS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.DETAILS_CONFIRM_CHANGE_PAYMENT_ABOVE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.DETAILS_UNCONFIRMED_CHANGE_PAYMENT_ABOVE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.DETAILS_CONFIRM_CHANGE_PAYMENT_BELOW.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.DETAILS_UNCONFIRMED_CHANGE_PAYMENT_BELOW.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.DETAILS_SHOW_STATEMENT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.RAKU_PAY_WITHDRAWAL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.POINT_EXCHANGE_OTHER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.CAMPAIGN_ITEM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.INFORMATION_LIST.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.RECOMMEND_ITEM.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.PUP_ENTRY_BANK_ACCOUNT_OPENING.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.PUP_TOP_BANK_ACCOUNT_OPENING.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[CID.PUP_TOP_MISSION.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every guarded store has run.
        $SwitchMap$jp$mufg$cr$core$parcelable$CID = map;
    }
}
