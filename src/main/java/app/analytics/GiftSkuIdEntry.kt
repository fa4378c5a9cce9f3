/*
 * Map entry that reports giftSkuId under the key gift_sku_id.
 */
package app.analytics

/**
 * ギフト商品識別子
 */
class GiftSkuIdEntry(val giftSkuId: String) : Map.Entry<String, String> {
    override val key: String get() = "gift_sku_id"
    override val value: String get() = giftSkuId
}
