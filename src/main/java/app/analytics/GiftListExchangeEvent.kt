/*
 * Records a gift exchange started from the gift list, with the card id, items, gift and SKU ids
 * and both names.
 */
package app.analytics

class GiftListExchangeEvent(
    cardId: CardIdEntry,
    items: ItemsEntry,
    giftId: GiftIdEntry,
    giftSkuId: GiftSkuIdEntry,
    giftMainName: GiftMainNameEntry,
    giftSubName: GiftSubNameEntry
) : TrackingEvent {

    override val name = 15
    /**
     * Unlike GiftItemsExchangeEvent, there is no after_exchange_point key, and the fixed screen
     * and tap point differ.
     */
    override val params = mapOf(
        "card_id" to cardId.value,
        "items" to items.value,
        "gift_id" to giftId.value,
        "gift_sku_id" to giftSkuId.value,
        "gift_main_name" to giftMainName.value,
        "gift_sub_name" to giftSubName.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.EXCHANGE_CONTENT_CONFIRMATION).screen,
        "tap_point" to TapPointParam(ScreenId.GIFT_LIST_EXCHANGE).value,
        // the currency is always yen
        "currency" to CurrencyEntry().value
    )
}
