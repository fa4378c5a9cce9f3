/*
 * Records the PUP_ENTRY_AGREE tap with PUP_TOP as the open screen, under the same name 29 as the
 * open events.
 */
package app.analytics

class RenleLixAgreeEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.PUP_TOP).value,
        "tap_point" to TapPointParam(ScreenId.PUP_ENTRY_AGREE).value
    )
}
