package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.GiftListOpenEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * ギフト一覧表示のイベントを記録する
 */
suspend fun PointTopFragment.logGiftListOpenEvent() {
    // Takes the card ID from the current state, so the event reflects the selected card.
    val cardId = viewModel.state.cardId
    val appEvent = GiftListOpenEvent(
        cardIdEntry = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.value.logEvent(appEvent, appEvent.params)
}
