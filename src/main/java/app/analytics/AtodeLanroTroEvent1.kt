/*
 * Tracking event 31, whose two params hold the card id and the transaction type that
 * TransactionTypeEntry gives for the atode card loan product.
 */
package app.analytics

/** The card loan's transaction type chosen on the change-payment hub, as [AtodeLanroTroEvent2]. */
class AtodeLanroTroEvent1(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int = 31
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "transaction_type" to TransactionTypeEntry(type = ProductType.ATODE_CARD_LOAN).value,
    )
}
