/*
 * Groupie adapter that only holds the click listener for its campaign cards.
 */
package campaign.list

import com.xwray.groupie.GroupieAdapter

class CampaignListAdapter(
    val onClickListener: OnClickCampaignListener,
) : GroupieAdapter()
