/*
 * Reports a tap on the agree-terms point that opens the registered-amount screen; it carries no
 * transaction fields.
 */
package app.analytics

class CardDallaTecAmountEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.RAK_PAY_REGISTERED_AMOUNT).screen,
        "tap_point" to TapPointParam(ScreenId.DALLATEC_REGISTRATION_AGREE_TERMS).value
    )
}
