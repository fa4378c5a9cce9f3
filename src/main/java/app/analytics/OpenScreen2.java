/*
 * Enumerates named destinations, each bound in its constructor to a fixed Japanese label that
 * callers read from the public final label field. The constants carry no other data or behaviour,
 * so the label text is the only thing that distinguishes one entry from another outside the Java
 * name.
 */
package app.analytics;

public enum OpenScreen2 {
    AVAILABLE_AMOUNT_INQUIRY("ご利用可能額照会"),
    CHANGE_PAYMENT_TOP("お支払金額の変更Top"),
    EGIFT_EXCHANGE_HISTORY("電子ギフト交換履歴画面"),
    BORROW_SELECT("お借入方法選択画面"),
    CARD_MENU("カードメニュー"),
    /**
     * INFORMATION_SEAMLESS_LOGIN's label is the bare text シームレスログイン, which also ends several other
     * seamless-login labels, so a substring or suffix match on it would hit those entries too.
     */
    POINT_INQUIRY_SEAMLESS_LOGIN("ポイント照会・応募シームレスログイン"),
    CHANGE_PAYMENT_SEAMLESS_LOGIN("お支払方法の変更シームレスログイン"),
    RAK_PAY_SEAMLESS_LOGIN("楽Payシームレスログイン"),
    CAMPAIGN_SEAMLESS_LOGIN("キャンペーン_シームレスログイン"),
    RAK_PAY_AGREEMENT("楽Pay特約"),
    RAK_PAY_AMOUNT_CHANGE("楽Pay金額変更"),
    APP_DE_SPLIT_REVO_CONFIRM("アプリde分割・リボ 申し込み内容確認画面"),
    /**
     * Labels must be matched as exact text: PUP_TOP's label has no separator while the other PUP
     * entries use an underscore, and POINT_TOP's label contains a space.
     */
    PUP_TOP("PUPTop"),
    PUP_SERVICE_DETAIL("PUP_サービス説明画面"),
    PUP_MISSION_DETAIL("PUP_ミッション達成内訳画面"),
    POINT_TOP("ポイント Top"),
    CAMPAIGN("キャンペーン"),
    /**
     * BROWSER and EXTERNAL_BROWSER are separate constants with different labels, so picking one
     * over the other changes the text a caller gets.
     */
    BROWSER("外部遷移"),
    INFORMATION_SEAMLESS_LOGIN("シームレスログイン"),
    LOAN_METHOD_SELECTION_TOP("お借り入れ方法選択Top"),
    DISPLAY_CUSTOMIZATION("表示カスタマイズ"),
    INVOICE_LIST("明細一覧画面"),
    CARD_FRONT("カード券面"),
    EXTERNAL_BROWSER("外部ブラウザ"),
    MONEY_TREE_ID_LINKED_LIST("マネーツリーID連携一覧"),
    EGIFT_LIST("電子ギフト券一覧"),
    EXCHANGED_PRODUCT_DETAILS("交換済商品詳細"),
    EXCHANGE_CONTENT_CONFIRMATION("交換内容の確認"),
    CARD_EXPIRATION_INPUT("クレジットカード有効期限入力"),
    ATODE_SPLIT_SIMULATION("あとde分割_シミュレーション画面"),
    ATODE_SPLIT_CHANGE_CONFIRMATION("あとde分割_変更内容確認"),
    ATODE_REVO_ALL_SIMULATION("あとdeリボ(一括)_シミュレーション画面"),
    ATODE_REVO_ALL_CONFIRMATION("あとdeリボ(一括)_変更内容確認"),
    ATODE_REVO_SELECT_SIMULATION("あとdeリボ(選択)_シミュレーション画面"),
    ATODE_REVO_SELECT_CONFIRMATION("あとdeリボ(選択)_変更内容確認"),
    ATODE_CARD_LOAN_ALL_CONFIRMATION("あとdeカードローン(一括)_変更内容確認"),
    ATODE_CARD_LOAN_SELECT_CONFIRMATION("あとdeカードローン(選択)_変更内容確認"),
    RAK_PAY_REGISTERED_AMOUNT("楽Pay登録金額指定画面"),
    LOAN_CARD_LOAN_CONFIRMATION("お借入れの申し込み_カードローン_金額入力_申し込み内容確認"),
    LOAN_CASHING_CONFIRMATION("お借入れの申し込み_キャッシング_金額入力_申し込み内容確認"),
    APP_DE_SPLIT_REVO_INFO("アプリde分割・リボ受付後申し込み内容確認"),
    APP_DE_SPLIT_REVO_SELECT("アプリde分割・リボ_変更希望金額_支払い方法選択画面"),
    APP_DE_SPLIT_REVO_SELECT_NEXT("アプリde分割・リボ前申し込み内容確認画面"),
    APP_DE_SPLIT_REVO_SERVICE_DETAIL("アプリde分割・リボ_サービス説明画面"),
    APP_DE_SPLIT_REVO_AVAILABLE_AMOUNT("アプリde分割・リボ_ご利用金額説明画面"),
    APP_DE_SPLIT_REVO_DESIRED_CHANGE_AMOUNT("アプリde分割・リボ_変更ご希望説明画面"),
    APP_DE_SPLIT_REVO_SIMULATE("アプリde分割・リボ_お支払い内容説明画面"),
    INFORMATION_LIST("通知一覧"),
    CARD_SELECT("カード選択画面"),
    BANK_ACCOUNT_SEAMLESS_LOGIN("口座振替_引落口座設定シームレスログイン"),
    FAM_APP("FAMアプリ"),
    NON_FINANCIAL_MISSION("非金融ミッション"),
    BANK_ACCOUNT_CREATE("口座開設確認画面"),
    CARD_LOAN("カードローン画面"),
    PUP_ENTRY("PUP_エントリー");

    /**
     * Assigned once in the constructor from a string literal, so it is non-null for every constant
     * and needs no null check.
     */
    public final String label;

    OpenScreen2(String label) {
        this.label = label;
    }
}
