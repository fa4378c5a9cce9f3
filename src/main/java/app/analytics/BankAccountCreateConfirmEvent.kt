/*
 * Tracking event with name 30, pairing the BANK_ACCOUNT_CREATE open screen with the
 * PUP_ENTRY_BANK_ACCOUNT_CREATE_CONFIRM tap point for the given card id.
 */
package app.analytics

class BankAccountCreateConfirmEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int = 30
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.BANK_ACCOUNT_CREATE).screen,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.PUP_ENTRY_BANK_ACCOUNT_CREATE_CONFIRM).value,
        ),
    )
}
