/*
 * Builds a confirmation-tap analytics event keyed by the fragment's card id and hands it, together
 * with the event's own params, to the fragment's tracker.
 */
package app.revo

import app.analytics.CardIdEntry
import app.analytics.RevoSelectConfirmationTapEvent
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import kotlinx.coroutines.CoroutineScope

class LoadPageCoroutine(
    private val fragment: RevoSelectSelectFragment
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val event = RevoSelectConfirmationTapEvent(CardIdEntry(fragment.args.cardId))
        val tracker = fragment.tracker
        tracker.logEvent(event, event.params)
    }
}
