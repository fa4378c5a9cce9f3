/*
 * Builds a tracking event for opening loan method selection from an information list item,
 * carrying the card ID and delivered date.
 */
package app.analytics

class LoanMethodSelectionEvent(
    cardId: CardIdEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.LOAN_METHOD_SELECTION_TOP).screen,
        "tap_point" to TapPointParam(ScreenId.INFORMATION_LIST_ITEM).value,
        "delivered_date" to deliveredDate.value,
    )
}
