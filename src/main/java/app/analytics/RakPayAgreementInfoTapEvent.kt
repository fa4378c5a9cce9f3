/*
 * Tap event with name code 29 for an information list item on the agreement screen; it sends the
 * card ID and delivered date.
 */
package app.analytics

/**
 * RAKPay契約画面_お知らせタップ
 */
internal class RakPayAgreementInfoTapEvent(
    cardId: CardIdEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {
    override val name: Int get() = 29
    /**
     * Shares the INFORMATION_LIST_ITEM tap point with the other information tap events, so the
     * open screen tells them apart.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.RAK_PAY_AGREEMENT).toPair(),
        TapPointParam(ScreenId.INFORMATION_LIST_ITEM).toPair(),
        deliveredDate.toPair())
}
