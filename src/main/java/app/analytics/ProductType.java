/*
 * Product types with fixed Japanese labels. Beyond what ProductCategory covers, it adds
 * CHANGE_PAYMENT, APP_DE_SPLIT_REVO and BANK_ACCOUNT_CREATE.
 */
package app.analytics;

public enum ProductType {
    CHANGE_PAYMENT("お支払金額変更"),
    ATODE_REVO("あとdeリボ"),
    ATODE_CARD_LOAN("あとdeカードローン"),
    ATODE_SPLIT("あとde分割"),
    CARD_LOAN("カードローン"),
    CASHING("キャッシング"),
    RAKU_PAY("楽Pay"),
    APP_DE_SPLIT_REVO("アプリde分割・リボ"),
    BANK_ACCOUNT_CREATE("新規銀行口座開設");

    public final String label;

    ProductType(String str) {
        this.label = str;
    }
}
