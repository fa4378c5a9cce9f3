/*
 * Records a gift exchange with the card, gift and SKU ids, both gift names and the point balance
 * left afterwards.
 */
package app.analytics

class GiftExchangeEvent(
    cardId: CardIdEntry,
    giftId: GiftIdEntry,
    giftSkuId: GiftSkuIdEntry,
    giftMainName: GiftMainNameEntry,
    giftSubName: GiftSubNameEntry,
    afterExchangePoint: AfterExchangePointEntry
) : TrackingEvent {

    override val name = 29
    /**
     * Every value comes from a constructor argument, so there is no screen, tap point or currency
     * key.
     */
    override val params = mapOf(
        "card_id" to cardId.value,
        "gift_id" to giftId.value,
        "gift_sku_id" to giftSkuId.value,
        "gift_main_name" to giftMainName.value,
        "gift_sub_name" to giftSubName.value,
        "after_exchange_point" to afterExchangePoint.value
    )
}
