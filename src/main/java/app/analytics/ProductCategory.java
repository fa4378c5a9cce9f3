/*
 * Product categories, each with a fixed Japanese label; the labels repeat some in ProductType.
 */
package app.analytics;

public enum ProductCategory {
    ATO_DE_REVO("あとdeリボ"),
    ATO_DE_CARD_LOAN("あとdeカードローン"),
    ATO_DE_SPLIT("あとde分割"),
    RAKU_PAY("楽Pay"),
    CARD_LOAN("カードローン"),
    CASHING("キャッシング");

    public final String label;

    ProductCategory(String str) {
        this.label = str;
    }
}
