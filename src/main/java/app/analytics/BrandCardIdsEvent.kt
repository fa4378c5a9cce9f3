/*
 * Reports a brand with its card IDs joined by commas into one card_id, so listOf("11", "22")
 * becomes "11,22"; the event name is 41.
 */
package app.analytics

class BrandCardIdsEvent(brand: BrandParam, cardIDs: List<String>) :
    TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("brand", brand.value),
        Pair(
            "card_id",
            CardIdEntry(cardIDs.joinToString(separator = ",")).value
        )
    )
    override val name: Int = 41
}
