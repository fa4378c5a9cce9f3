package app.pup2

import app.analytics.CardIdEntry
import app.analytics.CardShopListEvent
import jp.branovo.cr.pup.top.ui.PupTopFragment

/**
 * Logs the card shop list event for the card shown by [fragment].
 */
class PupTopUpdateCoroutine(
    private val fragment: PupTopFragment
) {

    /**
     * The card id is read when this runs, so it reflects the card shown at that moment.
     */
    suspend operator fun invoke() {
        val event = CardShopListEvent(CardIdEntry(fragment.viewModel.creditCard.cardId))
        fragment.analyticsTracker.logEvent(event, event.params)
    }
}
