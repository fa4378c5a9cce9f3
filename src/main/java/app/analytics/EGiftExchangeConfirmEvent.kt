/*
 * Display event with name code 18 for the e-gift exchange confirm screen, carrying the card ID,
 * item and gift details and the points after exchange.
 */
package app.analytics

/**
 * eギフト交換手続き確認
 */
internal class EGiftExchangeConfirmEvent(
    cardId: CardIdEntry,
    items: ItemsEntry,
    giftId: GiftIdEntry,
    giftSkuId: GiftSkuIdEntry,
    giftMainName: GiftMainNameEntry,
    giftSubName: GiftSubNameEntry,
    afterExchangePoint: AfterExchangePointEntry
) : TrackingEvent {
    override val name: Int get() = 18
    /**
     * Caller-supplied entries go in first, followed by the fixed confirm display content and a
     * CurrencyEntry made with no arguments.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        items.toPair(),
        giftId.toPair(),
        giftSkuId.toPair(),
        giftMainName.toPair(),
        giftSubName.toPair(),
        afterExchangePoint.toPair(),
        DisplayContentEntry(ScreenName.EGIFT_EXCHANGE_CONFIRM).toPair(),
        CurrencyEntry().toPair())
}
