package app.home

import app.analytics.CustomUrlEntry
import app.analytics.CustomUrlEvent
import kotlinx.coroutines.CoroutineScope

class TrackScreenEventAction(
    val currentScreenName: String,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Logs through the injected Analytics (AnalyticsTracker in the app); nothing here catches a
     * failure.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val customUrlEvent = CustomUrlEvent(CustomUrlEntry(currentScreenName))
        viewModel.analytics.logEvent(customUrlEvent, customUrlEvent.params)
    }
}
