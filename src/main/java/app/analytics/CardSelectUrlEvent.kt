/*
 * Builds a name-29 event for an information-list item that opens the card-select screen with a
 * URL, sending the same five keys as BrowserUrlEvent.
 */
package app.analytics

class CardSelectUrlEvent(
    cardId: CardIdEntry,
    url: OpenUrlEntry,
    deliveredDate: DeliveredDateEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        // This open_screen value is the only param that differs from BrowserUrlEvent.
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.CARD_SELECT)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.INFORMATION_LIST_ITEM)

        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value,
            "open_url" to url.openUrl,
            "delivered_date" to deliveredDate.value
        )
    }

}
