/*
 * Event pairing the card ID with the item array, gift ID and gift name; every param comes from the
 * caller and no fixed entry is added.
 */
package app.analytics

/**
 * e-gift:アイテムとギフトの情報
 */
class GiftConfirmRequest(cardId: CardIdEntry, items: ItemsEntry, giftId: GiftIdEntry, giftMainName: GiftMainNameEntry) : TrackingEvent
{
    override val name = 19
    override val params = mapOf(
        cardId.toPair(),
        items.toPair(),
        giftId.toPair(),
        giftMainName.toPair()
    )
}
