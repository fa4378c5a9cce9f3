/*
 * Records an exchange of gift items, carrying the card id, items, gift ids and names, and the
 * point balance left afterwards.
 */
package app.analytics

class GiftItemsExchangeEvent(
    cardId: CardIdEntry,
    items: ItemsEntry,
    giftId: GiftIdEntry,
    giftSkuId: GiftSkuIdEntry,
    giftMainName: GiftMainNameEntry,
    giftSubName: GiftSubNameEntry,
    afterExchangePoint: AfterExchangePointEntry
) : TrackingEvent {

    override val name = 10
    /**
     * The fixed screen, tap point and currency entries are added after the caller's values; mapOf
     * keeps insertion order, so the keys come out in the order written.
     */
    override val params = mapOf(
        "card_id" to cardId.value,
        "items" to items.value,
        "gift_id" to giftId.value,
        "gift_sku_id" to giftSkuId.value,
        "gift_main_name" to giftMainName.value,
        "gift_sub_name" to giftSubName.value,
        "after_exchange_point" to afterExchangePoint.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.CARD_EXPIRATION_INPUT).screen,
        "tap_point" to TapPointParam(ScreenId.EXCHANGED_EGIFT_DETAILS_CONFIRM_AUTH).value,
        // the currency is always yen
        "currency" to CurrencyEntry().value
    )
}
