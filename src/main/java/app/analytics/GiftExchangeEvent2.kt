/*
 * Gathers one gift exchange into the parameters of a single tracking event: the item list, gift
 * ids and names, points after the exchange and the transaction id. It also adds a currency pair
 * that the class builds itself rather than taking from the caller.
 */
package app.analytics

class GiftExchangeEvent2(
    cardId: CardIdEntry,
    items: ItemsEntry,
    giftId: GiftIdEntry,
    giftSkuId: GiftSkuIdEntry,
    giftMainName: GiftMainNameEntry,
    giftSubName: GiftSubNameEntry,
    afterExchangePoint: AfterExchangePointEntry,
    transactionId: TransactionIdParam,
) : TrackingEvent {
    override val name: Int = 12
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "items" to items.value,
        "gift_id" to giftId.value,
        "gift_sku_id" to giftSkuId.value,
        "gift_main_name" to giftMainName.value,
        "gift_sub_name" to giftSubName.value,
        "after_exchange_point" to afterExchangePoint.value,
        "transaction_id" to transactionId.value,
        CurrencyEntry().let { it.key to it.value },
    )
}
