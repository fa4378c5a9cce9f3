/*
 * Describes one tracking event as a fixed numeric name plus a params map of card id, open screen
 * and tap point, all computed once at construction.
 */
package app.analytics

class AppDeQuareVelAvailableAmountEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_AVAILABLE_AMOUNT).screen,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.APP_DE_SPLIT_REVO_AVAILABLE_AMOUNT).value,
        ),
    )
}
