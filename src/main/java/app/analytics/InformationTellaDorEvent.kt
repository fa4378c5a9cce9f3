/*
 * Tap event with name code 29 for an information list item that opens the seamless login screen.
 */
package app.analytics

/**
 * お知らせ画面_URL連携
 */
internal class InformationTellaDorEvent(
    cardId: CardIdEntry,
    url: OpenUrlEntry,
    deliveredDate: DeliveredDateEntry,
    measureId: MeasureIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    /**
     * Sends the card ID, open screen and tap point first, then the caller's URL and delivered date
     * entries.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.INFORMATION_SEAMLESS_LOGIN).toPair(),
        TapPointParam(ScreenId.INFORMATION_LIST_ITEM).toPair(),
        url.toPair(),
        deliveredDate.toPair())
}
