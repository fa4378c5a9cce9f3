/*
 * Tracking event with name 29 and card id, open screen and tap point params; both constants used
 * here are named APP_DE_SPLIT_REVO_DESIRED_CHANGE_AMOUNT.
 */
package app.analytics

class AppDeQuareVelDesiredChangeAmountEvent(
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
            OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_DESIRED_CHANGE_AMOUNT).screen,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.APP_DE_SPLIT_REVO_DESIRED_CHANGE_AMOUNT).value,
        ),
    )
}
