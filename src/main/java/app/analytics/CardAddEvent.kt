/*
 * Builds a card-add tracking event carrying the brand and the card-add screen's tap point.
 */
package app.analytics

class CardAddEvent(
    brand: BrandParam,
) : TrackingEvent {
    override val name: Int get() = 40
    override val params: Map<String, Any?> = mapOf(
        "brand" to brand.value,
        "tap_point" to TapPointParam(ScreenId.CARD_ADD).value,
    )
}
