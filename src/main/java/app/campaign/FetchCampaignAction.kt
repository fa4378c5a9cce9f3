package app.campaign

import app.core.UseCaseParameters
import errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.CampaignRepositoryPort

class FetchCampaignAction(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val campaignRepository: CampaignRepositoryPort,
) : CampaignActionBase(
    coroutineDispatcher,
    errorHandler,
) {

    override suspend fun execute(parameters: UseCaseParameters?) {
        // The cast assumes FetchCampaignParams; null or any other parameters type throws
        // ClassCastException here.
        val params = parameters as FetchCampaignParams

        val ts = params.lastUpdatedAt
        campaignRepository.updateCardPrice(ts)
    }
}
