/*
 * Top screen state, replaced by copy on each change.
 */
package campaign.view

data class TopViewState(
    val campaignViewState: CampaignViewState = CampaignViewState(),
    val isSeamlessLoading: Boolean = false
)
