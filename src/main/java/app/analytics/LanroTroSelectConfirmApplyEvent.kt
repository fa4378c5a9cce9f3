/*
 * Sends the card id and the selected-repayment payment and target amounts under a fixed tap point.
 */
package app.analytics

// カードローン（選択返済）の申込内容確認画面
class LanroTroSelectConfirmApplyEvent(
    cardId: CardIdEntry,
    paymentAmount: AtodeLanroTroSelectPaymentAmountEntry,
    targetAmount: AtodeLanroTroSelectTargetAmountEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * Unlike LanroTroAllConfirmApplyEvent, this map has no application_date, so the two confirm
     * events cannot be read with the same set of keys.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "atode_card_loan_select_payment_amount" to paymentAmount.value,
        "atode_card_loan_select_target_amount" to targetAmount.value,
        "tap_point" to TapPointParam(
            tapPoint =
                ScreenId
                    .ATO_DE_CARD_LOAN_SELECT_CONFIRM_APPLY,
        )
            .value,
    )
}
