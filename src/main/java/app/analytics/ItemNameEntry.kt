/*
 * Map entry keyed "item_name" whose value is the caller's string, unchanged.
 */
package app.analytics

/**
 * 商品名
 */
class ItemNameEntry(override val value: String) : Map.Entry<String, String> {
    override val key = "item_name"
}
