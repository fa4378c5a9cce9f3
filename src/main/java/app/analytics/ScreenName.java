/*
 * Screen and button identifiers, each with a fixed Japanese label. The readable text lives in the
 * label, not the constant name, so renaming a constant leaves its text unchanged.
 */
package app.analytics;

public enum ScreenName {
    NOTIFICATION("お知らせ"),
    EGIFT_EXCHANGE_CONFIRM("電子ギフト交換内容の確認"),
    CHANGE_PAYMENT("お支払金額の変更"),
    ATO_DE_SPLIT_CONFIRM("あとde分割_変更内容確認"),
    ATO_DE_REVO_ALL_CONFIRM("あとdeリボ(一括)_変更内容確認"),
    ATO_DE_REVO_SELECT_CONFIRM("あとdeリボ(選択)_変更内容確認"),
    ATO_DE_CARD_LOAN_ALL_CONFIRM("あとdeカードローン(一括)_変更内容確認"),
    ATO_DE_CARD_LOAN_SELECT_CONFIRM("あとdeカードローン(選択)_変更内容確認"),
    RAKU_PAY_REGISTER_OVER_AMOUNT("楽Pay_登録_ご利用可能枠超過"),
    LOAN_TOP("お借入れ申し込みTop"),
    LOAN_CARD_LOAN_CONFIRM("カードローン_申込内容確認"),
    LOAN_CASHING_CONFIRM("キャッシング_申込内容確認"),
    TOP_APP_DE_SPLIT_REVO_SELECT("ホーム券面_アプリde分割・リボボタン"),
    TOP_APP_DE_SPLIT_REVO_INFO("アプリde分割・リボ受付後申し込み内容確認ボタン"),
    APP_DE_SPLIT_REVO_COMPLETE_BORROW("アプリde分割・リボ_お借り入れ訴求リンク"),
    DETAILS_APP_DE_SPLIT_REVO_SELECT_UPPER("明細_上部_アプリde分割・リボボタン"),
    DETAILS_APP_DE_SPLIT_REVO_SELECT_BOTTOM("明細_下部_アプリde分割・リボボタン"),
    DETAILS_APP_DE_SPLIT_REVO_INFO_UPPER("明細_上部_アプリde分割・リボ受付後申し込み内容確認ボタン"),
    PUP_TOP_BANK_ACCOUNT_SETTING("PUPTOP_引落口座設定");

    /**
     * Set once by the constructor. Similarly named constants, such as the UPPER and BOTTOM details
     * buttons, carry distinct labels.
     */
    public final String label;

    ScreenName(String str) {
        this.label = str;
    }
}
