/*
 * Tracking event whose sole parameter is the caller's card id.
 */
package app.analytics

class CardIdEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 39
    override val params = mapOf("card_id" to cardId.value)
}
