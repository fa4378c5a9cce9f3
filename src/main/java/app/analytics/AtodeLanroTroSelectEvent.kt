/*
 * Tracking event whose caller supplies the card id, two amounts and a measure id, while
 * transaction type and detail are fixed to ATODE_CARD_LOAN and SELECT.
 */
package app.analytics

class AtodeLanroTroSelectEvent(
    cardId: CardIdEntry,
    paymentAmount: AtodeLanroTroSelectPaymentAmountEntry,
    targetAmount: AtodeLanroTroSelectTargetAmountEntry,
    measureId: MeasureIdEntry,
) : TrackingEvent {
    override val name: Int = 32
    /**
     * Typed Map<String, Any?>, so values may be null, unlike the Map<String, Any> of most events
     * here; name 32 is shared with the other amount events.
     */
    override val params: Map<String, Any?> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "atode_card_loan_select_payment_amount",
            paymentAmount.value,
        ),
        Pair(
            "atode_card_loan_select_target_amount",
            targetAmount.value,
        ),
        Pair(
            "transaction_type",
            TransactionTypeEntry(ProductType.ATODE_CARD_LOAN).value,
        ),
        Pair(
            "transaction_detail",
            TransactionDetailEntry(PaymentOption.SELECT).value,
        ),
        Pair(
            "measure_id",
            measureId.measureId,
        ),
    )
}
