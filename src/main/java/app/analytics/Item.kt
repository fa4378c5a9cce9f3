package app.analytics

/**
 * Data class, so two items with equal id, name and price compare equal.
 */
data class Item(
    val itemId: ItemIdEntry,
    val itemName: ItemNameEntry,
    val price: PriceEntry
)
