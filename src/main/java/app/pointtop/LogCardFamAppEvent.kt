package app.pointtop

import app.analytics.CardFamAppEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * カードファムアプリのイベントを記録する
 */
suspend fun PointTopFragment.logCardFamAppEvent() {
    // Reads the card ID from the view model's card at call time.
    val cardId = pointViewModel.creditCard.cardId
    val appEvent = CardFamAppEvent(
        cardId = CardIdEntry(cardId),
    )
    // Sends the event together with its own parameters.
    pupInfoStore.logEvent(appEvent, appEvent.params)
}
