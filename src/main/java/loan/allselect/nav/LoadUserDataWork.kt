/*
 * Logs the next-step tracking event for the selected card. It wraps the fragment's card id in the
 * event and passes the event's own params to the analytics logEvent, and the scope argument is
 * unused.
 */
package loan.allselect.nav

import app.analytics.CardIdEntry
import app.analytics.LanroTroAllNextEvent
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import kotlinx.coroutines.CoroutineScope

class LoadUserDataWork(private val fragment: LoanAllSelectFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val trackingEvent = LanroTroAllNextEvent(CardIdEntry(fragment.args.cardId))
        fragment.analytics.logEvent(
            trackingEvent = trackingEvent,
            params = trackingEvent.params
        )
    }
}
