package database

/**
 * The campaign update time (CampaignDb); CardDao implements it.
 */
interface CampaignDatabase {
    fun clearCampaigns()
}
