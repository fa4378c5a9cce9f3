/*
 * Coroutine block that wraps six strings in their entry types, builds a PushRecommendEvent from
 * them and logs it with its params through the view model's Analytics; nothing here catches a
 * failure.
 */
package app.home

import app.analytics.MeasureIdEntry
import app.analytics.PushMessageEntry
import app.analytics.PushRecommendEvent
import app.analytics.PushTitleEntry
import app.analytics.RecommendPushMessageIdEntry
import app.analytics.RecommendPushTitleIdEntry
import app.analytics.SegmentIdEntry
import kotlinx.coroutines.CoroutineScope

/**
 * Fields map in order to segment id, measure id, push title, push message, recommended title id
 * and recommended message id; MainViewModel turns null inputs into empty strings.
 */
class TrackMultiParamEventAction(
    val eventName: String,
    val param1: String,
    val param2: String,
    val param3: String,
    val param4: String,
    val messageName: String,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pushRecommendEvent = PushRecommendEvent(
            SegmentIdEntry(eventName),
            MeasureIdEntry(param1),
            PushTitleEntry(param2),
            PushMessageEntry(param3),
            RecommendPushTitleIdEntry(param4),
            RecommendPushMessageIdEntry(messageName)
        )
        viewModel.analytics.logEvent(pushRecommendEvent, pushRecommendEvent.params)
    }
}
