/*
 * Builds a tracking event for opening the point top screen from an information list item, with the
 * card ID and delivered date.
 */
package app.analytics

class PointTopEvent(
    cardId: CardIdEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.POINT_TOP).screen,
        "tap_point" to TapPointParam(ScreenId.INFORMATION_LIST_ITEM).value,
        "delivered_date" to deliveredDate.value,
    )
}
