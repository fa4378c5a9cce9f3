/*
 * Builds a name-37 tracking event for the select-confirm screen from seven typed entries plus a
 * display_content value derived from a constant screen. Distinct entry types for each amount and
 * date keep arguments from being passed out of order.
 */
package app.analytics

class AtodeLanroTroSelectConfirmEvent(
    cardId: CardIdEntry,
    paymentAmount: AtodeLanroTroSelectPaymentAmountEntry,
    targetAmount: AtodeLanroTroSelectTargetAmountEntry,
    loanBalance: AfterChangeLanroTroBalanceEntry,
    lanroTroPaymentDate: AtodeLanroTroLanroTroPaymentDateEntry,
    cashingPaymentDate: AtodeLanroTroCashingPaymentDateEntry,
    applicationDate: ApplicationDateEntry
) : TrackingEvent {

    override val name: Int = 37
    override val params: Map<String, Any?>

    init {
        // Apart from this screen constant and the select amount entry types, construction matches
        // AtodeLanroTroAllConfirmEvent, so renaming a shared key in only one file stops the two
        // events lining up.
        val displayContentEntry = DisplayContentEntry(
            content = ScreenName.ATO_DE_CARD_LOAN_SELECT_CONFIRM
        )
        // Only the two amount keys use the "select" prefix. Every other key is shared with
        // AtodeLanroTroAllConfirmEvent, so the same reporting columns can be reused.
        params = mapOf(
            "card_id" to cardId.value,
            "atode_card_loan_select_payment_amount" to paymentAmount.value,
            "atode_card_loan_select_target_amount" to targetAmount.value,
            "after_change_card_loan_balance" to loanBalance.value,
            "atode_card_loan_card_loan_payment_date" to lanroTroPaymentDate.value,
            "atode_card_loan_cashing_payment_date" to cashingPaymentDate.value,
            "application_date" to applicationDate.value,
            "display_content" to displayContentEntry.value
        )
    }

}
