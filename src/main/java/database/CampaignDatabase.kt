/*
 * Clears, reads and writes the stored campaign update time; the read may return null, so callers
 * must handle its absence.
 */
package database

/**
 * The campaign update time (CampaignDb); CardDao implements it.
 */
interface CampaignDatabase {
    fun clearCampaigns()

    fun observeCampaignUpdateAt(): app.carddb.CampaignDb?

    fun updateCampaignUpdateAt(updateAt: String)

    fun insertCampaignUpdateAt(updateAt: String)
}
