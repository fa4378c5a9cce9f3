package campaign.list

/**
 * The click listener that the campaign cards carry; the click handler casts it to the fragment's
 * CampaignClickCallback, so it declares no members.
 */
interface OnClickCampaignListener
