/*
 * Groupie adapter that holds click, error and scroll listeners and adds no behavior.
 */
package campaign.list

import com.xwray.groupie.GroupieAdapter

class CampaignListListeners(
    val onClickListener: OnClickCampaignListener,
    val onClickErrorListener: OnClickCampaignListErrorListener,
    val onScrollListener: OnScrollCampaignListListener,
) : GroupieAdapter()
