/*
 * Builds a name-29 event for an information-list item that opens the campaign screen. It records
 * the card id, the screen, the tap point and the delivered date.
 */
package app.analytics

class CampaignDeliveredEvent(
    cardId: CardIdEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        val openScreenEntry = OpenScreenEntry(screen = OpenScreen2.CAMPAIGN)
        val tapPointEntry = TapPointParam(tapPoint = ScreenId.INFORMATION_LIST_ITEM)

        // Unlike BrowserUrlEvent, no open_url key is sent.
        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value,
            "delivered_date" to deliveredDate.value
        )

    }

}
