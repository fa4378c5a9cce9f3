package campaign.list

/**
 * The scroll listener that the campaign sections carry; the scroll handler casts it to the
 * fragment's DisplayTransactionTypeList, so it declares no members.
 */
interface OnScrollCampaignListListener
