/*
 * Records display of TOP_APP_DE_SPLIT_REVO_INFO as event 37, carrying just card_id and
 * display_content.
 */
package app.analytics

class QuareVelInfoDisplayEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("display_content", DisplayContentEntry(ScreenName.TOP_APP_DE_SPLIT_REVO_INFO).value)
    )
    override val name: Int = 37
}
