/*
 * Logs a tracking event with its own params through the object DetailsFragment.getStatus returns;
 * a null event does nothing.
 */
package app.cards

import jp.branovo.cr.top.details.ui.DetailsFragment
import app.analytics.TrackingEvent

/**
 * トラッキングイベントの送信
 */
internal suspend fun executeRequestCoroutine(request: TrackingEvent?, fragment: DetailsFragment) {
    request?.let {
        DetailsFragment.getStatus(fragment).logEvent(
            it,
            it.params
        )
    }
}
