/*
 * Records opening POINT_TOP from the HOME_CARD_POINT tap point, with the card id, open screen and
 * tap point.
 */
package app.analytics

class PointTopOpenEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.POINT_TOP).value,
        "tap_point" to TapPointParam(ScreenId.HOME_CARD_POINT).value
    )
}
