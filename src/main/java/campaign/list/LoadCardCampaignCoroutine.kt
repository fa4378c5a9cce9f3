/*
 * Starts loading the detail for the card at index in the view model's scope, without waiting for
 * it to finish.
 */
package campaign.list

import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import kotlinx.coroutines.launch

private suspend fun CampaignListFragment.loadCardCampaignCoroutine(index: Int) {
    val cards = viewModel.viewState.value.cards
    if (cards.isNotEmpty()) {
        // An index outside a non-empty list throws, while an empty list skips the load.
        val id = cards[index].id
        viewModel.scope.launch {
            viewModel.loadCardDetail(id, index)
        }
    }
}
