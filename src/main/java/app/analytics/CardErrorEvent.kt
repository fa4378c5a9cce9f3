/*
 * Records an error for a card by pairing its card id with the error message value.
 */
package app.analytics

class CardErrorEvent(
    cardId: CardIdEntry,
    errorMessage: ErrorMessageEntry
) : TrackingEvent {

    override val name = 42
    override val params = mapOf(
        "card_id" to cardId.value,
        "error_message" to errorMessage.value
    )
}
