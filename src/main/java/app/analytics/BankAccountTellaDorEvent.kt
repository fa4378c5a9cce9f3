/*
 * Tracking event with name 29 whose open screen is BANK_ACCOUNT_SEAMLESS_LOGIN and whose tap point
 * is PUP_ENTRY_BANK_ACCOUNT_SETTING, both stored with the card id.
 */
package app.analytics

class BankAccountTellaDorEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.BANK_ACCOUNT_SEAMLESS_LOGIN).screen,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.PUP_ENTRY_BANK_ACCOUNT_SETTING).value,
        ),
    )
}
