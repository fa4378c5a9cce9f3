/*
 * Tap event with name code 29 for an information list item on the amount change screen; it sends
 * the card ID and delivered date.
 */
package app.analytics

/**
 * RAKPay 金額変更受付画面_お知らせタップ
 */
internal class RakPayAmountChangeInfoTapEvent (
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
        OpenScreenEntry(OpenScreen2.RAK_PAY_AMOUNT_CHANGE).toPair(),
        TapPointParam(ScreenId.INFORMATION_LIST_ITEM).toPair(),
        deliveredDate.toPair())
}
