/*
 * Reports a gift item tap on the point top screen under name 34. The gift id is read from
 * giftId.giftId rather than a value property.
 */
package app.analytics

class PointGiftItemTapEvent(cardId: CardIdEntry, giftId: GiftIdEntry) : TrackingEvent {
    override val name: Int
        get() = 34

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "gift_id" to giftId.giftId,
        "tap_point" to TapPointParam(ScreenId.HOME_POINT_TOP_GIFT_ITEM).value
    )
}
