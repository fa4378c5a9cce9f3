package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.GiftIdEntry
import app.analytics.PointGiftItemTapEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * ギフトのイベントをギフトID付きで記録する
 */
suspend fun PointTopFragment.logPointGiftItemTapEvent(giftId: String) {
    // Takes the card ID from the view model's card; the gift ID is passed in by the caller.
    val cardId = pointViewModel.creditCard.cardId
    val appEvent = PointGiftItemTapEvent(
        cardId = CardIdEntry(cardId),
        giftId = GiftIdEntry(giftId),
    )
    // Sends both IDs through the event's parameters.
    pupInfoStore.logEvent(appEvent, appEvent.params)
}
