/*
 * Builds a name-31 tracking event that carries the card id and a transaction_type fixed to the
 * ATODE_CARD_LOAN product type.
 */
package app.analytics

class AtodeLanroTroEvent2(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 31
    override val params: Map<String, Any?>

    init {
        val transactionTypeEntry =
            TransactionTypeEntry(type = ProductType.ATODE_CARD_LOAN)

        params = mapOf(
            "card_id" to cardId.value,
            "transaction_type" to transactionTypeEntry.value
        )
    }

}
