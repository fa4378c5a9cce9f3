/*
 * Updates campaign data by casting the parameters to LoadCampaignParams and handing lastUpdatedAt
 * to the repository's updateCampaign. Nothing is returned.
 */
package app.campaign

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import campaign.CampaignRepository

class LoadCampaignAction(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val campaignRepository: CampaignRepository,
) : CampaignLoadBase(
    coroutineDispatcher,
    errorHandler,
) {

    override suspend fun execute(parameters: UseCaseParameters) {
        // Any other parameters type throws ClassCastException before loading starts.
        val params = parameters as LoadCampaignParams
        loadCampaign(params)
    }

    /**
     * Public, so callers that already hold typed params can skip the cast in execute.
     */
    suspend fun loadCampaign(params: LoadCampaignParams) {
        val ts = params.lastUpdatedAt
        campaignRepository.updateCampaign(ts)
    }
}
