/*
 * Tracking event that reuses the CHANGE_PAYMENT_TOP open screen of the payment change events but
 * records the DALLATEC_REGISTRATION_CHANGE_SUGGEST tap point, plus the card id.
 */
package app.analytics

class DallatecRegistrationChangeSuggestEvent(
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
                OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_TOP).screen,
            ),
            Pair(
                "tap_point",
                TapPointParam(ScreenId.DALLATEC_REGISTRATION_CHANGE_SUGGEST).value,
            ),
        )
}
