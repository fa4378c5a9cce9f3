package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopPupEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * Pupのイベントを記録する
 */
suspend fun PointTopFragment.logPointTopPupEvent() {
    // Reads the card ID from the view model's card at call time.
    val cardId = pointViewModel.creditCard.cardId
    val appEvent = PointTopPupEvent(
        cardId = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.logEvent(appEvent, appEvent.params)
}
