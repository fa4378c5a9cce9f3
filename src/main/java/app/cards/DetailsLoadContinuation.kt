/*
 * Logs an analytics event for the selected tab and then navigates, branching on the tab's ordinal.
 * For ordinal 1 a settings flag decides the path: when it is set, the service request event is
 * logged and the card setting opens; otherwise the select event is logged and the card detail
 * opens. Both paths pass the secondary tab key. For ordinal 2 the info event is logged, then the
 * info screen opens only when the current card id and year-month are both present. Any other
 * ordinal does nothing.
 */
package app.cards

import request.RequestHelper
import app.analytics.AppDeQuareVelInfoEvent
import app.analytics.AppDeQuareVelSelectUpperEvent
import app.analytics.AppDeQuareVelServiceRequest
import app.cardaction.args.ActionTopToAppDeQuareVelInfo
import jp.branovo.cr.top.details.ui.DetailsFragment
import renewal.invoice.model.Applicability

// Logs the analytics event for the selected tab, then navigates to the matching screen.
public final class DetailsLoadContinuation(public val tab: Applicability, public val fragment: DetailsFragment) {

    public suspend fun load() {
        val detailsViewModel = this.fragment.viewModel
        val lazy = this.fragment.statusHolder
        val ordinal = this.tab.ordinal
        if (ordinal == 1) {
            val autoShow = this.fragment.settingsLazy.value.autoShowAppDeQuareVelServiceDetail2
            if (autoShow) {
                val cardIdentifier = detailsViewModel.state.value.cardIdentifier
                val appDeQuareVelServiceRequest = AppDeQuareVelServiceRequest(cardIdentifier)
                lazy.value.logEvent(appDeQuareVelServiceRequest, appDeQuareVelServiceRequest.params)
                detailsViewModel.navigateToCardSetting(this.fragment.secondaryLazy.value.tabKey)
                return
            }
            val cardIdentifier = detailsViewModel.state.value.cardIdentifier
            val appDeQuareVelSelectUpperEvent = AppDeQuareVelSelectUpperEvent(cardIdentifier)
            lazy.value.logEvent(appDeQuareVelSelectUpperEvent, appDeQuareVelSelectUpperEvent.params)
            detailsViewModel.navigateToCardDetail(this.fragment.secondaryLazy.value.tabKey)
            return
        }
        if (ordinal == 2) {
            val cardIdentifier2 = detailsViewModel.state.value.cardIdentifier
            val appDeQuareVelInfoEvent = AppDeQuareVelInfoEvent(cardIdentifier2)
            lazy.value.logEvent(appDeQuareVelInfoEvent, appDeQuareVelInfoEvent.params)
        } else {
            return
        }
        val stateFlow = detailsViewModel.state
        val detailsViewState = stateFlow.value
        val currentCardId = detailsViewState.cardViewState.currentCardId
        // Both values must be non-null; if either is missing, the event has already been logged
        // but no navigation happens.
        if (currentCardId != null) {
            val currentYearMonth = stateFlow.value.currentYearMonth
            if (currentYearMonth != null) {
                // The safe call skips navigation when no nav controller is held.
                RequestHelper.navController?.navigate(ActionTopToAppDeQuareVelInfo(currentCardId, currentYearMonth))
            }
        }
    }
}
