package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopElectricityEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * 電気のイベントを記録する
 */
suspend fun PointTopFragment.logPointTopElectricityEvent() {
    // Takes the card ID from the view model's card, so the event reflects the selected card.
    val cardId = pointViewModel.creditCard.cardId
    val appEvent = PointTopElectricityEvent(
        cardId = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.logEvent(appEvent, appEvent.params)
}
