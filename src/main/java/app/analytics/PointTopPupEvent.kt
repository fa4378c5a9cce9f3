/*
 * Records a tap on POINT_TOP_PUP, sending just the card id and tap point.
 */
package app.analytics

class PointTopPupEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(ScreenId.POINT_TOP_PUP).value
    )
}
