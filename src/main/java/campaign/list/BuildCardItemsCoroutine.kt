/*
 * Turns each card's pager state into one list item and then keeps the tab pager in step with the
 * view model. The items go to listeners.update as a single list, and only after that is the pager
 * position read from viewModel.viewState.
 */
package campaign.list

import app.cardlist.PagerItemViewState
import app.databinding3.TabPagerBinding
import app.ui.items.BindableItem
import app.cardlist.CampaignViewModel

private suspend fun buildCardItemsCoroutine(items: List<PagerItemViewState>, listeners: CampaignListListeners, binding: TabPagerBinding, viewModel: CampaignViewModel) {
    val updates = mutableListOf<BindableItem<*>>()
    items.forEach { item ->
        val cardId = item.cardId
        // The when branches are checked top to bottom, so loading outranks error and error
        // outranks maintenance. The empty-section item appears only when none of those hold. For
        // example, an item that is loading and also has an error becomes a CardIdItem.
        updates.add(
            when {

                //Card is loading
                item.isLoading -> {
                    CardIdItem(cardId = cardId)
                }

                //Card load with error
                item.error != null -> {
                    CampaignErrorItem(cardId, listeners.onClickErrorListener)
                }

                //Card is under maintenance
                item.isMaintenance -> {
                    CardBannerItem(cardId = cardId)
                }

                //if campaign section is still empty show text only item
                item.campaignModels.isEmpty() -> {
                    EmptyCardItem(cardId = cardId)
                }

                //Card loaded successfully
                else -> {
                    CampaignSectionItem(
                        cardId = cardId,
                        campaigns = item.campaignModels,
                        onClickListener = listeners.onClickListener,
                        onScrollListener = listeners.onScrollListener,
                        scrollPosition = item.scrollY,
                        scrollOffset = item.offset,
                    )
                }
            }
        )
    }
    listeners.update(updates)

    val newPosition: Int? = viewModel.viewState.value.pagerPosition
    if(newPosition != null){
        with(binding){

            // The pager moves only when the tab differs. With tab 0 selected and pagerPosition 2,
            // the pager jumps to 2 without animation and then tab 2 is selected. A null position
            // leaves both alone.
            if (tabLayout.selectedTabPosition != newPosition) {
                viewPager.setCurrentItem(newPosition, false)
                tabLayout.selectTab(tabLayout.getTabAt(newPosition))
            }

        }
    }
}
