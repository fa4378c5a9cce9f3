/*
 * Records the HOME_CARD_MENU_POINT_INQUIRY tap that opens POINT_INQUIRY_SEAMLESS_LOGIN as event
 * 29; only open_screen sets it apart from PointInquiryHistoryEvent.
 */
package app.analytics

class PointInquiryTellaDorEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_CARD_MENU_POINT_INQUIRY).value
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.POINT_INQUIRY_SEAMLESS_LOGIN).screen
        )
    )
    override val name: Int = 29
}
