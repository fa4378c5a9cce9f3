/*
 * Tracking event built from a card id alone; its params add the SERVICE_DETAIL open screen and the
 * INFO_SERVICE_DETAIL tap point, and are fixed at construction because both are vals.
 */
package app.analytics

class AppDeQuareVelServiceDetailEvent2(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> =
        mapOf(
            Pair(
                "card_id",
                cardId.value,
            ),
            Pair(
                "open_screen",
                OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SERVICE_DETAIL).screen,
            ),
            Pair(
                "tap_point",
                TapPointParam(ScreenId.APP_DE_SPLIT_REVO_INFO_SERVICE_DETAIL).value,
            ),
        )
}
