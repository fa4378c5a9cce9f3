/*
 * Map entry that reports giftSubName under the key gift_sub_name.
 */
package app.analytics

/**
 * ギフトサブ商品名
 */
class GiftSubNameEntry(
    val giftSubName: String
) : Map.Entry<String, String> {
    override val key: String get() = "gift_sub_name"
    override val value: String get() = giftSubName
}
