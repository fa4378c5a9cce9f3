/*
 * Tracking event with name 29 recording the card id, the DISPLAY_CUSTOMIZATION open screen and the
 * HOME_CARD_MENU_DISPLAY_CUSTOMIZATION tap point; all values are read once at construction.
 */
package app.analytics

class DisplayCustomizationEvent(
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
                OpenScreenEntry(OpenScreen2.DISPLAY_CUSTOMIZATION).screen,
            ),
            Pair(
                "tap_point",
                TapPointParam(ScreenId.HOME_CARD_MENU_DISPLAY_CUSTOMIZATION).value,
            ),
        )
}
