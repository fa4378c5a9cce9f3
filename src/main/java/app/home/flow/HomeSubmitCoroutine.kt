/*
 * Builds a recommended-contents load event from one recommendation model and the card currently
 * shown, then logs it.
 */
package app.home.flow

import app.analytics.MeasureIdEntry
import app.analytics.RecommendContentsEntry
import app.analytics.RecommendContentsIdEntry
import app.analytics.RecommendContentsLoadEvent
import app.benefit.RenewalV3RecommendContentModel
import jp.branovo.cr.top.top.home.ui.HomeFragment

@Suppress("ktlint:standard:function-signature")
internal suspend fun homeSubmitCoroutine(
    fragment: HomeFragment,
    it: RenewalV3RecommendContentModel,
) {
    // The card key is read from the current UI state at call time, so the event names whichever
    // card is selected when this runs.
    val event =
        RecommendContentsLoadEvent(
            cardId = fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
            measureId = MeasureIdEntry(it.measureId),
            recommendContentId = RecommendContentsIdEntry(it.contentsId),
            recommendContents = RecommendContentsEntry(it.content),
        )
    // Logged through the fragment's analytics tracker with the event's own params.
    fragment.analytics.logEvent(event, event.params)
}
