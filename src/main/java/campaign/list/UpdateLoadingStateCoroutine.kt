/*
 * Sets the visibility of the loading, error, campaign and no-card views from one view state.
 */
package campaign.list

import android.view.View
import app.cardlist.CampaignViewState
import app.databinding3.TabPagerBinding

private suspend fun updateLoadingStateCoroutine(state: CampaignViewState, binding: TabPagerBinding) = with(binding) {
    // Each flag is read on its own, so several views can be visible together. For example, the
    // loading view and the no-card view both show while the card list is still empty.
    loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    errorView.visibility = if (state.isVisibleError) View.VISIBLE else View.GONE
    campaignLayout.visibility = if (state.isIdle) View.VISIBLE else View.GONE

    //if cards list is empty show the no card view
    viewNoCardDisplay.visibility =
        if (state.cards.isEmpty()) View.VISIBLE else View.GONE
}
