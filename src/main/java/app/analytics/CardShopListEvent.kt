/*
 * Reports a tap on the shop list point, keyed by card id.
 */
package app.analytics

class CardShopListEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    /**
     * There is no open_screen key here, unlike the other name-29 tap events.
     */
    override val params = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(ScreenId.PUP_SHOP_LIST).value
    )
}
