/*
 * Map entry that reports itemId under the key item_id.
 */
package app.analytics

/**
 * 商品ID
 */
class ItemIdEntry(val itemId: String) : Map.Entry<String, String> {
    override val key: String get() = "item_id"
    override val value: String get() = itemId
}
