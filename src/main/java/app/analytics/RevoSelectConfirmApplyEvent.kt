/*
 * Builds a name-29 tap event for the select-confirm apply tap. It sends the card id, the select
 * payment and target amounts, and the tap point.
 */
package app.analytics

class RevoSelectConfirmApplyEvent(
    cardId: CardIdEntry,
    paymentAmount: RevoSelectPaymentAmountEntry,
    targetAmount: RevoSelectTargetAmountEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.ATO_DE_REVO_SELECT_CONFIRM_APPLY)

        // Unlike RevoAllNextTapEvent, no open_screen key is sent.
        params = mapOf(
            "card_id" to cardId.value,
            "revo_select_payment_amount" to paymentAmount.value,
            "revo_select_target_amount" to targetAmount.value,
            "tap_point" to tapPointEntry.value
        )
    }

}
