/*
 * Decides whether campaign data needs refreshing by comparing a given timestamp with the stored
 * one, and stores new timestamps through UpdateCampaignTimestamp; both run on the injected
 * dispatcher.
 */
package app.renewal2

import database.CampaignDatabase
import korlibs.time.DateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * キャンペーン情報を扱うレポジトリ.
 */
class CampaignRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    val campaignDataBase: CampaignDatabase,
) : campaign.CampaignRepository {

    /** true when no stored date exists or it is strictly older than [lastUpdatedAt]. */
    override suspend fun updateCardPrice(lastUpdatedAt: String): Boolean = withContext(coroutineDispatcher) {
        // Parsed before the lookup, so a malformed lastUpdatedAt throws even when nothing is
        // stored yet.
        val date = DateTime.parse(lastUpdatedAt)
        val campaignDb = campaignDataBase.observeCampaignUpdateAt() ?: return@withContext true
        campaignDb.updateAt == null || DateTime.parse(campaignDb.updateAt) < date
    }

    override suspend fun updateCampaign(lastUpdatedAt: String) = withContext(coroutineDispatcher) {
        UpdateCampaignTimestamp(this@CampaignRepository, lastUpdatedAt)()
    }
}
