/*
 * Tracking event whose params hold only the card id and a tap point; unlike most events here it
 * records no open_screen.
 */
package app.analytics

class AppDeQuareVelConfirmEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.APP_DE_SPLIT_REVO_CONFIRM).value,
        ),
    )
}
