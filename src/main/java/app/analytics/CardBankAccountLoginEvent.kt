/*
 * Reports a tap on the bank-account setting point that opens the bank-account seamless login
 * screen, keyed by card id.
 */
package app.analytics

class CardBankAccountLoginEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.BANK_ACCOUNT_SEAMLESS_LOGIN).screen,
        "tap_point" to TapPointParam(ScreenId.PUP_TOP_BANK_ACCOUNT_SETTING).value
    )
}
