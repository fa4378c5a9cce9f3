package app.analytics

/**
 * Data class, so two items with equal id, name and price compare equal.
 */
data class ItemInfo(
    val itemId: ItemIdEntry,
    val itemName: ItemNameEntry,
    val price: PriceEntry
)
