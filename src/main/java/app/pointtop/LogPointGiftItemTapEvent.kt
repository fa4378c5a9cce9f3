package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.GiftIdEntry
import app.analytics.PointGiftItemTapEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * ギフトのイベントをギフトID付きで記録する
 */
suspend fun PointTopFragment.logPointGiftItemTapEvent(giftId: String) {
    // Takes the card ID from the current state; the gift ID is passed in by the caller.
    val cardId = viewModel.state.cardId
    val appEvent = PointGiftItemTapEvent(
        cardIdEntry = CardIdEntry(cardId),
        giftIdEntry = GiftIdEntry(giftId),
    )
    // Sends both IDs through the event's parameters.
    pupInfoStore.value.logEvent(appEvent, appEvent.params)
}
