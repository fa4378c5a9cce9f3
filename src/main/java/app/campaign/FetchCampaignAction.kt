/*
 * Refreshes the card price by casting the parameters to FetchCampaignParams and passing their
 * lastUpdatedAt string to the repository's updateCardPrice. The Boolean that the repository
 * returns is the action's result, unchanged.
 */
package app.campaign

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import campaign.CampaignRepository

class FetchCampaignAction(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val campaignRepository: CampaignRepository,
) : CampaignActionBase(
    coroutineDispatcher,
    errorHandler,
) {

    override suspend fun execute(parameters: UseCaseParameters): Boolean {
        // The cast assumes FetchCampaignParams; any other parameters type throws
        // ClassCastException here.
        val params = parameters as FetchCampaignParams

        val ts = params.lastUpdatedAt
        return campaignRepository.updateCardPrice(ts)
    }
}
