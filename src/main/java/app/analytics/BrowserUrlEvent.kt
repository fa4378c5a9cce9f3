/*
 * Builds a name-29 event for an information-list item that opens a URL in the browser. It records
 * the card id, the screen, the tap point, the opened URL and the delivered date.
 */
package app.analytics

class BrowserUrlEvent(
    cardId: CardIdEntry,
    url: OpenUrlEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.BROWSER)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.INFORMATION_LIST_ITEM)

        // The URL is read from the entry's openUrl property, not from value.
        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value,
            "open_url" to url.openUrl,
            "delivered_date" to deliveredDate.value
        )
    }

}
