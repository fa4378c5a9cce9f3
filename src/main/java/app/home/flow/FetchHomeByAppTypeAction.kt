/*
 * Picks an analytics event by transition type. It builds that event from the card key in the home
 * fragment's current UI state and logs it with its own params.
 */
package app.home.flow

import app.analytics.PointInquiryHistoryEvent
import app.analytics.PointInquiryTellaDorEvent
import app.analytics.TrackingEvent
import app.transition.model.TransitionType
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * アプリ種別に応じた処理を行う.
 */
suspend fun FetchHomeByAppTypeAction(
    appType: TransitionType,
    fragment: HomeFragment
) {
    val trackingEvent: TrackingEvent = when (appType) {
        TransitionType.APP -> {
            PointInquiryHistoryEvent(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
        }
        else -> {
            // Every transition type other than APP takes this branch.
            PointInquiryTellaDorEvent(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
        }
    }
    fragment.analytics.logEvent(trackingEvent, trackingEvent.params)
}
