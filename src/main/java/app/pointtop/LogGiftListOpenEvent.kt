package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.GiftListOpenEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * ギフト一覧表示のイベントを記録する
 */
suspend fun PointTopFragment.logGiftListOpenEvent() {
    // Takes the card ID from the view model's card, so the event reflects the selected card.
    val cardId = pointViewModel.creditCard.cardId
    val appEvent = GiftListOpenEvent(
        cardId = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.logEvent(appEvent, appEvent.params)
}
