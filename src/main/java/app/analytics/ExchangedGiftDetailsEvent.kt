/*
 * Builds an event with name code 29 for opening an exchanged gift's details from the exchange
 * history.
 */
package app.analytics

public class ExchangedGiftDetailsEvent
public constructor(
    cardId: CardIdEntry,
    giftId: GiftIdEntry,
    giftMainName: GiftMainNameEntry,
    giftValue: GiftValueEntry,
) : TrackingEvent {
    override val name: Int = 29

    // Values are read from the passed entries at construction, and the map keeps this key order.
    override val params: Map<String, @JvmWildcard Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("gift_id", giftId.value),
            Pair("gift_main_name", giftMainName.value),
            Pair("gift_value", giftValue.value),
            Pair("open_screen", OpenScreenEntry(OpenScreen2.EXCHANGED_PRODUCT_DETAILS).value),
            Pair("tap_point", TapPointParam(ScreenId.EGIFT_EXCHANGE_HISTORY_EXCHANGED_GIFT).value),
        )
}
