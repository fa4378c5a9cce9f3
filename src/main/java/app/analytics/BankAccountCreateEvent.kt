/*
 * Pairs the caller's card id with a fixed bank-account-create transaction type, so each instance
 * differs only by card.
 */
package app.analytics

class BankAccountCreateEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 32
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "transaction_type" to TransactionTypeEntry(type = ProductType.BANK_ACCOUNT_CREATE).value,
    )
}
