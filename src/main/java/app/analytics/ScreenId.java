/*
 * Defines the fixed set of analytics identifiers, each bound once at class load to a Japanese
 * label that reads as a path of screen, area and element segments. Most of those segments are
 * joined by underscores. The only state is the label field, set by the constructor and never
 * changed afterwards. Callers pick a constant and read its label directly. Declaration order fixes
 * each constant's ordinal() and the order values() returns, so inserting or moving a constant
 * shifts every later ordinal.
 */
package app.analytics;

/**
 * Anything stored or compared by ordinal() breaks when constants are reordered, while name() and
 * label stay stable per constant.
 */
public enum ScreenId {
    // Home画面
    HOME_ICON_AVAILABLE_AMOUNT("ホーム_アイコン_利用可能額照会"),
    /**
     * Split on underscores, a label gives its screen first, then the area, then the element; for
     * this one that is three parts: ホーム, アイコン, 支払額変更.
     */
    HOME_ICON_PAYMENT_CHANGE("ホーム_アイコン_支払額変更"),
    HOME_ICON_BORROW("ホーム_アイコン_お借入"),
    HOME_ICON_MENU("ホーム_アイコン_メニュー"),
    // カードメニュー
    HOME_CARD_MENU_AVAILABLE_AMOUNT("ホーム_カードメニュー_ご利用可能額照会"),
    HOME_CARD_MENU_POINT_INQUIRY("ホーム_カードメニュー_ポイント照会・応募"),
    HOME_CARD_MENU_PAYMENT_CHANGE("ホーム_カードメニュー_お支払金額の変更"),
    HOME_CARD_MENU_DALLATEC("ホーム_カードメニュー_楽Pay"),
    HOME_CARD_MENU_LOAN("ホーム_カードメニュー_お借り入れ"),
    HOME_CARD_MENU_DISPLAY_CUSTOMIZATION("ホーム_カードメニュー_表示カスタマイズ"),
    // カード券面
    HOME_CARD_FRONT_AMOUNT_UNCONFIRMED("ホーム券面_請求額(未確定)"),
    HOME_CARD_FRONT_PAYMENT_CHANGE_UNCONFIRMED("ホーム券面_お支払い金額の変更(未確定) "),
    HOME_CARD_FRONT_AMOUNT_CONFIRMED("ホーム券面_請求額(確定)"),
    HOME_CARD_FRONT_PAYMENT_CHANGE_CONFIRMED("ホーム券面_お支払い金額の変更(確定)"),
    // ご利用可能額
    HOME_AVAILABLE_AMOUNT_UTILITY_SHOPPING("ホーム_ご利用可能額Utility_ご利用可能額_ショッピング"),
    HOME_AVAILABLE_AMOUNT_UTILITY_CARD_LOAN("ホーム_ご利用可能額Utility_ご利用可能額_カードローン"),
    HOME_AVAILABLE_AMOUNT_UTILITY_LOAN_APP("ホーム_ご利用可能照会Utility_カードローンの申し込み"),
    // ポイント
    HOME_POINT_TOP_GIFT_ITEM("ポイントTOP_ロゴ"),
    HOME_POINT_TOP_GIFT_EXCHANGE("ポイントTOP_ギフト券に交換"),
    // バナー・通知
    HOME_BANNER("ホーム_バナー"),
    HOME_NOTIFICATION("ホーム_お知らせ"),
    HOME_NOTIFICATION_CLOSE("ホーム_お知らせ_閉じる"),
    // あなたへのお知らせ
    HOME_YOUR_NOTIFICATION("ホーム_あなたへのお知らせ"),
    // 固定フッター
    FOOTER_HOME("固定フッター_ホーム"),
    FOOTER_INVOICE("固定フッター_明細"),
    FOOTER_CAMPAIGN("固定フッター_お得な情報"),
    FOOTER_OTHER("固定フッター_その他"),
    // その他
    OTHER_EDIT_CREDIT_CARD("その他_クレジットカードを追加・編集する"),
    OTHER_EDIT_CREDIT_CARD_SELECT_CARD("その他_クレジットカードの追加・編集画面_クレジットカード"),
    /**
     * This label has no separator at all, so splitting it on underscores yields one part rather
     * than a screen/area/element path.
     */
    CARD_ADD("カード追加"),
    OTHER_MONEY_TREE_ID_LINKED_LIST("その他_マネーツリーID連携一覧"),
    // 電子ギフト交換履歴画面
    EGIFT_EXCHANGE_HISTORY_EXCHANGE("電子ギフト交換履歴画面_電子ギフト券に交換"),
    EGIFT_EXCHANGE_HISTORY_OTHER_POINT("電子ギフト交換履歴画面_その他のポイント応募"),
    EGIFT_EXCHANGE_HISTORY_EXCHANGED_GIFT("電子ギフト交換履歴画面_交換した電子ギフト券"),
    // 電子ギフト交換履歴画面
    EGIFT_LIST_ITEM_CELL("電子ギフト交換履歴画面_商品セル"),
    // 電子ギフト券一覧
    GIFT_LIST_EXCHANGE("電子ギフト交換履歴画面_電子ギフト券一覧_電子ギフト券交換"),
    // 交換済み電子ギフト券詳細
    EXCHANGED_EGIFT_DETAILS_CONFIRM_AUTH("電子ギフト交換履歴画面_電子ギフト券一覧_電子ギフト券詳細_交換内容の確認_認証画面へ"),
    // お支払額の変更
    PAYMENT_CHANGE_ATO_DE_SPLIT("お支払金額の変更_あとde分割"),
    PAYMENT_CHANGE_ATO_DE_REVO_ALL("お支払金額の変更_あとdeリボ_全ての明細を更新する"),
    PAYMENT_CHANGE_ATO_DE_REVO_SELECT("お支払金額の変更_あとdeリボ_明細を指定して更新する"),
    PAYMENT_CHANGE_DALLATEC("お支払金額の変更_登録型リボ「楽Pay」"),
    PAYMENT_CHANGE_ATO_DE_CARD_LOAN_ALL("お支払金額の変更_あとdeカードローン_全ての明細を更新する"),
    PAYMENT_CHANGE_ATO_DE_CARD_LOAN_SELECT("お支払金額の変更_あとdeカードローン_明細を指定して更新する"),
    // あとde分割
    ATO_DE_SPLIT_TARGET_SELECTION_NEXT("あとde分割_対象明細選択_次へ"),
    ATO_DE_SPLIT_TARGET_SELECTION_SIMULATION("あとde分割_お支払シミュレーション"),
    ATO_DE_SPLIT_SIMULATION_CHANGE("あとde分割_分割払いに変更する"),
    ATO_DE_SPLIT_CHANGE_CONFIRM_APPLY("あとde分割_変更内容確認_申し込む"),
    ATO_DE_SPLIT_DALLATEC_GUIDE("あとde分割_楽Pay案内"),
    // あとdeリボ(一括)
    ATO_DE_REVO_ALL_NEXT("あとdeリボ(一括)_対象明細確認_次へ"),
    ATO_DE_REVO_ALL_SIMULATION("あとdeリボ(一括)_お支払シミュレーション"),
    ATO_DE_REVO_ALL_SIMULATION_CHANGE("あとdeリボ(一括)_リボ払いに変更する"),
    ATO_DE_REVO_ALL_CONFIRM_APPLY("あとdeリボ(一括)_変更内容確認_申し込む"),
    ATO_DE_REVO_ALL_DALLATEC("あとdeリボ(一括)_楽Pay案内"),
    // あとdeリボ(選択)
    ATO_DE_REVO_SELECT_NEXT("あとdeリボ(選択)_対象明細確認_次へ"),
    ATO_DE_REVO_SELECT_SIMULATION("あとdeリボ(選択)_お支払シミュレーション"),
    ATO_DE_REVO_SELECT_SIMULATION_CHANGE("あとdeリボ(選択)_リボ払いに変更する"),
    ATO_DE_REVO_SELECT_CONFIRM_APPLY("あとdeリボ(選択)_変更内容確認_申し込む"),
    ATO_DE_REVO_SELECT_DALLATEC("あとdeリボ(選択)_楽Pay案内"),
    // あとdeカードローン(一括)
    ATO_DE_CARD_LOAN_ALL_NEXT("あとdeカードローン(一括)_対象明細確認_次へ"),
    ATO_DE_CARD_LOAN_ALL_CONFIRM_APPLY("あとdeカードローン(一括)_変更内容確認_申し込む"),
    // あとdeカードローン(選択)
    ATO_DE_CARD_LOAN_SELECT_NEXT("あとdeカードローン(選択)_対象明細確認_次へ"),
    ATO_DE_CARD_LOAN_SELECT_CONFIRM_APPLY("あとdeカードローン(選択)_変更内容確認_申し込む"),
    // 登録型リボ「楽Pay」の登録
    DALLATEC_REGISTRATION_AGREE_TERMS("「楽Pay」の登録_「楽Pay」とは_「楽Pay」特約について承諾する"),
    DALLATEC_REGISTRATION_OVER_AMOUNT_CANCEL("「楽Pay」の登録_「楽Pay」とは_お支払金額を指定_ご利用金額超過_キャンセル"),
    DALLATEC_REGISTRATION_CHANGE_SUGGEST("「楽Pay」の登録_「楽Pay」とは_お支払金額を指定_お申し込み完了_「楽Pay」登録のショッピングご利用分を変更"),
    // 楽Pay
    DALLATEC_CHANGE_APP("楽Pay_お支払金額を指定_申し込み"),
    // お借入れの申し込み
    LOAN_CARD_LOAN_APP("お借入れの申し込み_カードローン"),
    LOAN_CASHING_APP("お借入れの申し込み_キャッシングサービス"),
    LOAN_CARD_LOAN_INPUT_NEXT("お借入れの申し込み_カードローン_金額入力_次へ"),
    LOAN_CARD_LOAN_CONFIRM_APP("お借入れの申し込み_カードローン_金額入力_申込内容確認_申し込み"),
    LOAN_CASHING_INPUT_NEXT("お借入れの申し込み_キャッシング_金額入力_次へ"),
    LOAN_CASHING_CONFIRM_APP("お借入れの申し込み_キャッシング_金額入力_申込内容確認_申し込み"),
    // 明細
    INVOICE_UPPER_AMOUNT_CONFIRMED_PAYMENT_CHANGE("明細_上部_確定明細_お支払金額の変更"),
    INVOICE_UPPER_AMOUNT_UNCONFIRMED_PAYMENT_CHANGE("明細_上部_未確定明細_お支払金額の変更"),
    INVOICE_LOWER_AMOUNT_CONFIRMED_PAYMENT_CHANGE("明細_下部_確定明細_お支払金額の変更"),
    INVOICE_LOWER_AMOUNT_UNCONFIRMED_PAYMENT_CHANGE("明細_下部_未確定明細_お支払金額の変更"),
    // お得な情報
    CAMPAIGN("お得な情報_キャンペーン"),
    /**
     * Although it sits under the campaign group marker, this label's first segment is the home
     * card face screen, matching HOME_CARD_FRONT entries.
     */
    TOP_APP_DE_SPLIT_REVO_INFO("ホーム券面_アプリde分割・リボ受付後申し込み内容確認ボタン"),
    HOME_CARD_APP_DE_SPLIT_REVO_SELECT("ホーム券面_アプリde分割・リボ"),
    APP_DE_SPLIT_REVO_SELECT_NEXT("アプリde分割・リボ_変更希望金額_支払い方法選択_次へ"),
    APP_DE_SPLIT_REVO_CONFIRM("アプリde分割・リボ_申し込み"),
    // アプリdeリボ_申込完了画面
    APP_DE_SPLIT_REVO_COMPLETE_BORROW("アプリde分割・リボ_お借り入れ訴求リンク"),
    // 明細画面
    DETAILS_APP_DE_SPLIT_REVO_SELECT_UPPER("明細_上部_確定明細_アプリde分割・リボ"),
    DETAILS_APP_DE_SPLIT_REVO_SELECT_BOTTOM("明細_下部_確定明細_アプリde分割・リボ"),
    // 明細画面[アプリdeリボ受付後申込内容確認ボタン]
    DETAILS_APP_DE_SPLIT_REVO_INFO_UPPER("明細_上部_確定明細_アプリde分割・リボ受付後申し込み内容確認ボタン"),
    APP_DE_SPLIT_REVO_SELECT_SERVICE_DETAIL("アプリde分割・リボ_変更希望金額_ 支払い方法選択_サービス説明"),
    APP_DE_SPLIT_REVO_INFO_SERVICE_DETAIL("アプリde分割・リボ_申し込み内容確認_サービス説明"),
    // 支払い方法選択画面
    APP_DE_SPLIT_REVO_AVAILABLE_AMOUNT("アプリde分割・リボ_変更希望金額_支払い方法選択_ご利用可能金額説明"),
    // 支払い方法選択画面
    APP_DE_SPLIT_REVO_DESIRED_CHANGE_AMOUNT("アプリde分割・リボ_変更希望金額_支払い方法選択_変更ご希望金額説明"),
    // 支払い方法選択画面
    APP_DE_SPLIT_REVO_SELECT_SIMULATE("アプリde分割・リボ_変更希望金額_支払い方法選択_お支払い内容説明"),
    APP_DE_SPLIT_REVO_INFO_SIMULATE("アプリde分割・リボ_申し込み内容確認_お支払い内容説明"),
    APP_DE_SPLIT_REVO_SERVICE_DETAIL_INPUT("アプリde分割・リボ_アプリde分割・リボサービス説明_金額入力へ"),
    // 通知一覧
    HOME_INFORMATION_LIST("ホーム_通知"),
    INFORMATION_LIST_ITEM("通知一覧_通知"),
    // PUPエントリー
    PUP_ENTRY_BANK_ACCOUNT_SETTING("PUPエントリー_口座振替設定_引落口座設定"),
    // PUPTOP
    PUP_TOP_BANK_ACCOUNT_SETTING("PUPTOP_口座振替設定_引落口座設定"),
    PUP_TOP_FAM_APP("ポイントTOP_FAMアプリ"),
    PUP_ENTRY_AGREE("PUPエントリー_同意"),
    PUP_NON_FINANCIAL("PUPTOP_非金融"),
    PUP_ENTRY_BANK_ACCOUNT_CREATE_CONFIRM("PUPエントリー_新規口座開設_確認画面"),
    HOME_HIDE_CARD_BALANCE("ホーム券面_金額非表示ボタン"),
    HOME_CARD_POINT("ホーム券面_ポイント"),
    HOME_CARD_RATE("ホーム券面_還元率"),
    PUP_SERVICE_DETAIL("PUP_サービス説明ボタン"),
    PUP_MISSION_DETAIL("PUP_ミッション内訳"),
    PUP_SHOP_LIST("PUP_対象店舗一覧"),
    /**
     * These four labels join their screen and element with a hyphen instead of an underscore.
     * Splitting them on underscores therefore returns the whole label as a single part.
     */
    POINT_TOP_OTHER_EXCHANGE("ポイントTOP-その他ポイント応募"),
    POINT_TOP_PUP("ポイントTOP-ポイントアッププログラム"),
    POINT_TOP_GLOBAL_ELECTRICITY("ポイントTOP-グローバルでんき"),
    POINT_TOP_MEIJIN("ポイントTOP-ポイント名人詳細"),
    PUPTOP_MUBK("PUPTOP_MUBK"),
    PUPTOP_MUN("PUPTOP_MUN");
    ;

    /**
     * Public and final with no getter, so callers read it as a field; because String is immutable,
     * a constant's label cannot change after class initialization.
     */
    public final String label;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization, in declaration order. There is no null or uniqueness check here, so nothing
     * stops two constants from sharing a label. A reverse lookup from label to constant would have
     * to decide how to handle that.
     */
    ScreenId(String label) {
        this.label = label;
    }
}
