/*
 * Tap event with name code 29 for an information list item on the PUP top screen; it sends the
 * card ID and delivered date.
 */
package app.analytics

/**
 * PUPトップ画面_お知らせタップ
 */
internal class PupTopInfoTapEvent(
    cardId: CardIdEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.PUP_TOP).toPair(),
        TapPointParam(ScreenId.INFORMATION_LIST_ITEM).toPair(),
        deliveredDate.toPair())
}
