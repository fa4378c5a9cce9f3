package app.pointtop

import app.analytics.CardFamAppEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * カードファムアプリのイベントを記録する
 */
suspend fun PointTopFragment.logCardFamAppEvent() {
    // Reads the card ID from the current state at call time.
    val cardId = viewModel.state.cardId
    val appEvent = CardFamAppEvent(
        cardIdEntry = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.value.logEvent(appEvent, appEvent.params)
}
