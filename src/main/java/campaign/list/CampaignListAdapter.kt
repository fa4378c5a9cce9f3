package campaign.list

import clicks.ItemListBase

/**
 * Holds the click listener so child items can get it from the adapter.
 */
class CampaignListAdapter(
    val onClickListener: OnClickCampaignListener,
) : ItemListBase()
