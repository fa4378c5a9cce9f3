/*
 * Holds one pager page's state: a card's campaigns, its loading, error and maintenance flags, and
 * its scroll values.
 */
package app.cardlist

import app.campaign.model.CampaignModel

/**
 * Only cardId has no default, so a new page starts loading with no campaigns and no error.
 */
data class PagerItemViewState(
    val campaignModels: List<CampaignModel> = emptyList(),
    val cardId: String,
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val scrollY: Int = 0,
    val offset: Int = 0,
    val isMaintenance: Boolean = false
) {
}
