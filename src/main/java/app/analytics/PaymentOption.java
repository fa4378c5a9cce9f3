/*
 * Payment choices, each holding a fixed Japanese text label that is set once through the
 * constructor and exposed as label.
 */
package app.analytics;

public enum PaymentOption {
    CHANGE_PAYMENT_AMOUNT("お支払金額変更"),
    RAKU_PAY_REGISTER_APPLY("登録(超過なし)"),
    RAKU_PAY_REGISTER_APPLY_WITH_OVER_AMOUNT("登録(超過あり)"),
    ALL("一括"),
    SELECT("選択"),
    APPLY("申し込み"),
    REGISTER("登録"),
    REVO("リボ"),
    SPLIT("分割");

    public final String label;

    PaymentOption(String str) {
        this.label = str;
    }
}
