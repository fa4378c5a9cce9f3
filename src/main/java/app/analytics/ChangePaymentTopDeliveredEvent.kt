/*
 * Builds a name-29 event for an information-list item that opens the change-payment top screen. It
 * sends the card id, the screen, the tap point and the delivered date.
 */
package app.analytics

class ChangePaymentTopDeliveredEvent(
    cardId: CardIdEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        // ChangePaymentTopEvent5 opens the same screen, but from the invoice tap point and without
        // a delivered date.
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.CHANGE_PAYMENT_TOP)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.INFORMATION_LIST_ITEM)

        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value,
            "delivered_date" to deliveredDate.value
        )

    }

}
