/*
 * Builds a fixed set of card_id, open_screen and tap_point parameters for one tracking event; only
 * the card id changes between instances.
 */
package app.analytics

class AppDeQuareVelInfoEvent2(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_INFO).value,
        "tap_point" to TapPointParam(ScreenId.TOP_APP_DE_SPLIT_REVO_INFO).value,
    )
}
