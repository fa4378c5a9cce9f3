package app.home

import analytics2.AnalyticsTracker
import app.analytics.CustomUrlEntry
import app.analytics.CustomUrlEvent
import kotlinx.coroutines.CoroutineScope

class TrackScreenEventAction(
    val currentScreenName: String,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast throws if the injected Analytics is not an AnalyticsTracker, and nothing here
     * catches it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val customUrlEvent = CustomUrlEvent(CustomUrlEntry(currentScreenName))
        (viewModel.analytics as AnalyticsTracker).track(customUrlEvent, customUrlEvent.params)
    }
}
