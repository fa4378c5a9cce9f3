/*
 * Builds a tracking event recording the card ID together with the fixed transaction type for this
 * product.
 */
package app.analytics

class RevoTransactionTypeEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int get() = 31
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "transaction_type" to TransactionTypeEntry(ProductType.ATODE_REVO).value,
    )
}
