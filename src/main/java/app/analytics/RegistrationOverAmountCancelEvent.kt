/*
 * Records the cancel tap on the over-amount registration as event 29, with no open_screen entry.
 */
package app.analytics

class RegistrationOverAmountCancelEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("tap_point", TapPointParam(ScreenId.DALLATEC_REGISTRATION_OVER_AMOUNT_CANCEL).value)
    )
    override val name: Int = 29
}
