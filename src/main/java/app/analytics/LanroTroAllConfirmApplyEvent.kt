/*
 * Sends the card id, the lump-sum payment and target amounts and the application date as one
 * tracking event with a fixed tap point.
 */
package app.analytics

// カードローン一括返済の申込内容確認画面
class LanroTroAllConfirmApplyEvent(
    cardId: CardIdEntry,
    paymentAmount: AtodeLanroTroAllPaymentAmountEntry,
    targetAmount: AtodeLanroTroAllTargetAmountEntry,
    applicationDate: ApplicationDateEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * There is no open_screen key here, unlike LanroTroAllNextEvent, and the application date is
     * the one field the select-repayment confirm event lacks.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "atode_card_loan_all_payment_amount" to paymentAmount.value,
        "atode_card_loan_all_target_amount" to targetAmount.value,
        "application_date" to applicationDate.value,
        "tap_point" to TapPointParam(
            tapPoint =
                ScreenId
                    .ATO_DE_CARD_LOAN_ALL_CONFIRM_APPLY,
        )
            .value,
    )
}
