/*
 * Tracking event with card id, open screen and tap point params, where the two ids differ: the
 * screen is APP_DE_SPLIT_REVO_INFO, the tap point DETAILS_APP_DE_SPLIT_REVO_INFO_UPPER.
 */
package app.analytics

class AppDeQuareVelInfoEvent(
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
                OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_INFO).screen,
            ),
            Pair(
                "tap_point",
                TapPointParam(ScreenId.DETAILS_APP_DE_SPLIT_REVO_INFO_UPPER).value,
            ),
        )
}
