/*
 * Records opening CARD_MENU from the HOME_ICON_MENU tap point as event 29; open_screen and
 * tap_point are constants, and card_id is the caller's.
 */
package app.analytics

class CardMenuOpenEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("open_screen", OpenScreenEntry(OpenScreen2.CARD_MENU).screen),
        Pair("tap_point", TapPointParam(ScreenId.HOME_ICON_MENU).value)
    )
    override val name: Int = 29
}
