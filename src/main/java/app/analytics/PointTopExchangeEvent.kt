/*
 * Records a tap on POINT_TOP_OTHER_EXCHANGE, sending only the card id and that tap point.
 */
package app.analytics

class PointTopExchangeEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(ScreenId.POINT_TOP_OTHER_EXCHANGE).value
    )
}
