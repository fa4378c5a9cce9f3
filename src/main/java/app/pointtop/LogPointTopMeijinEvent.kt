package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopMeijinEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * 名人のイベントを記録する
 */
suspend fun PointTopFragment.logPointTopMeijinEvent() {
    // Takes the card ID from the view model's card, so the event reflects the selected card.
    val cardId = pointViewModel.creditCard.cardId
    val appEvent = PointTopMeijinEvent(
        cardId = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.logEvent(appEvent, appEvent.params)
}
