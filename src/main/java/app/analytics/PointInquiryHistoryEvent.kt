/*
 * Records the point inquiry menu tap that opens EGIFT_EXCHANGE_HISTORY as event 29;
 * PointInquiryTellaDorEvent shares its tap_point but opens another screen.
 */
package app.analytics

class PointInquiryHistoryEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_CARD_MENU_POINT_INQUIRY).value
        ),
        Pair("open_screen", OpenScreenEntry(OpenScreen2.EGIFT_EXCHANGE_HISTORY).screen)
    )
    override val name: Int = 29
}
