/*
 * Builds a name-37 tracking event for the all-confirm screen. It copies the value of each of seven
 * typed entries into a fixed params map and adds a display_content value derived from a constant
 * screen. Because the amount and date parameters have distinct types, the compiler rejects passing
 * them in the wrong positions.
 */
package app.analytics

class AtodeLanroTroAllConfirmEvent(
    cardId: CardIdEntry,
    paymentAmount: AtodeLanroTroAllPaymentAmountEntry,
    targetAmount: AtodeLanroTroAllTargetAmountEntry,
    loanBalance: AfterChangeLanroTroBalanceEntry,
    lanroTroPaymentDate: AtodeLanroTroLanroTroPaymentDateEntry,
    cashingPaymentDate: AtodeLanroTroCashingPaymentDateEntry,
    applicationDate: ApplicationDateEntry
) : TrackingEvent {

    override val name: Int = 37
    override val params: Map<String, Any?>

    init {
        // The screen is a constant rather than a parameter, so every instance of this event
        // reports the same display_content.
        val displayContentEntry = DisplayContentEntry(
            content = ScreenName.ATO_DE_CARD_LOAN_ALL_CONFIRM
        )

        // Only the two amount keys carry the "all" prefix. The balance, date and display keys
        // match AtodeLanroTroSelectConfirmEvent, so dashboards can join on them.
        params = mapOf(
            "card_id" to cardId.value,
            "atode_card_loan_all_payment_amount" to paymentAmount.value,
            "atode_card_loan_all_target_amount" to targetAmount.value,
            "after_change_card_loan_balance" to loanBalance.value,
            "atode_card_loan_card_loan_payment_date" to lanroTroPaymentDate.value,
            "atode_card_loan_cashing_payment_date" to cashingPaymentDate.value,
            "application_date" to applicationDate.value,
            "display_content" to displayContentEntry.value
        )
    }

}
