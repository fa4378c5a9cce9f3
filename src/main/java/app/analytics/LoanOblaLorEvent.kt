/*
 * Builds an event with name code 29 recording a card, a cashing apply amount and a fixed
 * cashing-confirm tap point.
 */
package app.analytics

public class LoanOblaLorEvent
public constructor(
    cardId: CardIdEntry,
    applyAmount: BorrowingCashingApplyAmountEntry,
) : TrackingEvent {
    override val name: Int = 29

    // There is no open_screen key, and the amount is passed through from the entry's value.
    override val params: Map<String, Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("borrowing_cashing_apply_amount", applyAmount.value),
            Pair("tap_point", TapPointParam(ScreenId.LOAN_CASHING_CONFIRM_APP).value),
        )
}
