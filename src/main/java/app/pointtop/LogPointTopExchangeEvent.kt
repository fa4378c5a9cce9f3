package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopExchangeEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * ポイント交換のイベントを記録する
 */
suspend fun PointTopFragment.logPointTopExchangeEvent() {
    // Takes the card ID from the current state, so the event reflects the selected card.
    val cardId = viewModel.state.cardId
    val appEvent = PointTopExchangeEvent(
        cardIdEntry = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.value.logEvent(appEvent, appEvent.params)
}
