/*
 * Records the move from the LOAN_CARD_LOAN_INPUT_NEXT tap to LOAN_CARD_LOAN_CONFIRMATION as event
 * 29, with card_id the only caller-supplied value.
 */
package app.analytics

class LoanConfirmationEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.LOAN_CARD_LOAN_CONFIRMATION).screen
        ),
        Pair("tap_point", TapPointParam(ScreenId.LOAN_CARD_LOAN_INPUT_NEXT).value)
    )
    override val name: Int = 29
}
