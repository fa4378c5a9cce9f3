package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopPupEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * Pupのイベントを記録する
 */
suspend fun PointTopFragment.logPointTopPupEvent() {
    // Reads the card ID from the current state at call time.
    val cardId = viewModel.state.cardId
    val appEvent = PointTopPupEvent(
        cardIdEntry = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.value.logEvent(appEvent, appEvent.params)
}
