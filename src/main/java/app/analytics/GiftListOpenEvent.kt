/*
 * Records opening EGIFT_LIST from the HOME_POINT_TOP_GIFT_EXCHANGE tap point as event 29; every
 * parameter except card_id is fixed at construction.
 */
package app.analytics

class GiftListOpenEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.EGIFT_LIST).screen
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_POINT_TOP_GIFT_EXCHANGE).value
        )
    )
    override val name: Int = 29
}
