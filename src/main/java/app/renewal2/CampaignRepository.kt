package app.renewal2

import database.CampaignDataBase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * キャンペーン情報を扱うレポジトリ.
 */
class CampaignRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    val campaignDataBase: CampaignDataBase,
) : app.renewal2.CampaignRepository {
}
