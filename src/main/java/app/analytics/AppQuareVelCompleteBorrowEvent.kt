/*
 * Builds a tracking event with name 37 whose params pair the card id with a display_content value
 * fixed to one screen.
 */
package app.analytics

class AppQuareVelCompleteBorrowEvent(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 37
    override val params: Map<String, Any?>

    init {
        val displayContentEntry =
            DisplayContentEntry(ScreenName.APP_DE_SPLIT_REVO_COMPLETE_BORROW)

        params = mapOf(
            "card_id" to cardId.value,
            "display_content" to displayContentEntry.value
        )
    }

}
