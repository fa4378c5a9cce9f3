/*
 * Tracking event pairing the LOAN_METHOD_SELECTION_TOP open screen with the
 * APP_DE_SPLIT_REVO_COMPLETE_BORROW tap point; the card id is the only caller input.
 */
package app.analytics

class LoanMethodSelectionEvent2(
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
            OpenScreenEntry(OpenScreen2.LOAN_METHOD_SELECTION_TOP).screen,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.APP_DE_SPLIT_REVO_COMPLETE_BORROW).value,
        ),
    )
}
