/*
 * Builds the "items" entry once at construction: one map of ID, name and price entries per item,
 * in input order; an empty list gives an empty array.
 */
package app.analytics

/**
 * アイテム情報の配列
 */
class ItemsEntry(items: List<ItemInfo>) : Map.Entry<String, ArrayList<Map<String, String>>> {
    override val key = "items"
    override val value = (arrayListOf<Map<String, String>>()).apply {
        items.forEach {
            add(
                mapOf(
                    it.itemId.toPair(),
                    it.itemName.toPair(),
                    it.price.toPair(),
                )
            )
        }
    }
}
