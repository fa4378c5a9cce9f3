package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopMeijinEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * 名人のイベントを記録する
 */
suspend fun PointTopFragment.logPointTopMeijinEvent() {
    // Takes the card ID from the current state, so the event reflects the selected card.
    val cardId = viewModel.state.cardId
    val appEvent = PointTopMeijinEvent(
        cardIdEntry = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.value.logEvent(appEvent, appEvent.params)
}
