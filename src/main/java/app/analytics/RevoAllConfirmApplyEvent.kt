/*
 * Sends the card id with the REVO lump-sum payment and target amounts under a fixed tap point. Its
 * params map is declared non-null Any, unlike the card-loan confirm events.
 */
package app.analytics

// REVO払い一括返済の申込内容確認画面
class RevoAllConfirmApplyEvent(
    cardId: CardIdEntry,
    paymentAmount: RevoAllPaymentAmountEntry,
    targetAmount: RevoAllTargetAmountEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "revo_all_payment_amount" to paymentAmount.value,
        "revo_all_target_amount" to targetAmount.value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.ATO_DE_REVO_ALL_CONFIRM_APPLY).value,
    )
}
