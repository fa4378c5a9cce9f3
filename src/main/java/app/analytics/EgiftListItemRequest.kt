/*
 * Tap event for choosing an e-gift list cell; the caller supplies card, gift ID and gift name, and
 * the tap point is fixed.
 */
package app.analytics

/**
 * e-gift一覧からアイテム選択
 */
class EgiftListItemRequest(cardId: CardIdEntry, giftId: GiftIdEntry, giftMainName: GiftMainNameEntry) : TrackingEvent {
    override val name = 34
    override val params = mapOf(
        cardId.toPair(),
        giftId.toPair(),
        giftMainName.toPair(),
        TapPointParam(ScreenId.EGIFT_LIST_ITEM_CELL).toPair(),
    )
}
