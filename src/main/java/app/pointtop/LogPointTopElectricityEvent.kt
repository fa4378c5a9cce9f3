package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopElectricityEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * 電気のイベントを記録する
 */
suspend fun PointTopFragment.logPointTopElectricityEvent() {
    // Takes the card ID from the current state, so the event reflects the selected card.
    val cardId = viewModel.state.cardId
    val appEvent = PointTopElectricityEvent(
        cardIdEntry = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.value.logEvent(appEvent, appEvent.params)
}
