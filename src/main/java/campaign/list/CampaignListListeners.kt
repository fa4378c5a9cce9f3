package campaign.list

import clicks.ItemListBase

/**
 * Holds the click, error and scroll listeners for the campaign list.
 */
class CampaignListListeners(
    val onClickListener: OnClickCampaignListener,
    val onClickErrorListener: OnClickCampaignListErrorListener,
    val onScrollListener: OnScrollCampaignListListener,
) : ItemListBase()
