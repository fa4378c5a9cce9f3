/*
 * Has the same shape as QuareVelInfoDisplayEvent, but display_content names
 * TOP_APP_DE_SPLIT_REVO_SELECT; the event name is 37.
 */
package app.analytics

class QuareVelSelectDisplayEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("display_content", DisplayContentEntry(ScreenName.TOP_APP_DE_SPLIT_REVO_SELECT).value)
    )
    override val name: Int = 37
}
