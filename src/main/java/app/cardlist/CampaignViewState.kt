package app.cardlist

import app.campaign.model.CardModel

data class CampaignViewState(
    val cards: List<CardModel> = emptyList(),
    val currentCard: CardModel? = null,
    val pagerItemViewStateList:List<PagerItemViewState> = emptyList(),
    val pagerPosition: Int? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
) {
    /**
     * Idle only when neither loading nor an error is shown; computed once per copy, so it follows
     * the fields passed to copy.
     */
    val isIdle: Boolean = !isLoading && !isVisibleError

    /** The pager's pages, one a card, which the screen's tabs follow. */
    val tabs: List<PagerItemViewState> get() = pagerItemViewStateList

    /** The selected page; no position yet means the first page. */
    val currentTab: Int get() = pagerPosition ?: 0
}
