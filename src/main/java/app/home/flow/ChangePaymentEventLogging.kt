package app.home.flow

import app.analytics.TrackingEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Sends [event] with its parameters to the home screen's analytics tracker. */
class ChangePaymentEventLogging(
    private val fragment: HomeFragment,
    private val event: TrackingEvent
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; the event carries its own parameters.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.analytics.logEvent(event, event.params)
    }
}
