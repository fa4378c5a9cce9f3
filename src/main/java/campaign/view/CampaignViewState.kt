/*
 * Campaign part of the top state; latestCreateDate keeps the raw date string.
 */
package campaign.view

data class CampaignViewState(
    val isVisibleCampaignMenu: Boolean = false,
    val isVisibleCampaignNewIcon: Boolean = false,
    val latestCreateDate: String? = null,
)
