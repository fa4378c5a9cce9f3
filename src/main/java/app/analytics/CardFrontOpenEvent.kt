/*
 * Records opening CARD_FRONT from tap point HOME_CARD_FRONT_AMOUNT_CONFIRMED as event 29; only
 * card_id comes from the caller.
 */
package app.analytics

class CardFrontOpenEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("open_screen", OpenScreenEntry(OpenScreen2.CARD_FRONT).screen),
        Pair(
            "tap_point", TapPointParam(ScreenId.HOME_CARD_FRONT_AMOUNT_CONFIRMED).value
        )
    )
    override val name: Int = 29
}
