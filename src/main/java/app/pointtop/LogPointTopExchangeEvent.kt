package app.pointtop

import app.analytics.CardIdEntry
import app.analytics.PointTopExchangeEvent
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * ポイント交換のイベントを記録する
 */
suspend fun PointTopFragment.logPointTopExchangeEvent() {
    // Takes the card ID from the view model's card, so the event reflects the selected card.
    val cardId = pointViewModel.creditCard.cardId
    val appEvent = PointTopExchangeEvent(
        cardId = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.logEvent(appEvent, appEvent.params)
}
