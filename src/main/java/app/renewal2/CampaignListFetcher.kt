package app.renewal2

import mufg.nicos.multiplatform.api.response.CampaignResponse
import renewal.CampaignEntity
import renewal.LaunchTarget
import renewal.RegistrationStatus

class CampaignListFetcher(
    private val context: RenewalRepositoryImpl,
    private val cardId: String
) {
    /**
     * Not wrapped in token recovery; the wrappers around cacheBlock and databaseBlock supply that
     * when needed.
     */
    suspend operator fun invoke(): List<CampaignEntity> {
        val accessToken = context.settingsManager.getAccessToken()
        val campaignList = context.renewalTopApi.fetchV1CreditCardCampaigns(
            accessToken = accessToken,
            osType = context.osType,
            appType = context.appType,
            cardId = cardId
        )
        // Keeps the order and size of the API list; an empty response yields an empty list.
        return campaignList.map {
            CampaignEntity(
                id = it.id,
                createDate = it.createDate,
                campaignName = it.campaignName,
                category = when (it.category) {
                    CampaignResponse.Category.NEED_REGISTER -> RegistrationStatus.NEED_REGISTER
                    CampaignResponse.Category.NOT_NEED_REGISTER -> RegistrationStatus.NOT_NEED_REGISTER
                    CampaignResponse.Category.INCENTIVE -> RegistrationStatus.INCENTIVE
                    CampaignResponse.Category.SERVICE -> RegistrationStatus.SERVICE
                    CampaignResponse.Category.INFORMATION -> RegistrationStatus.INFORMATION
                    CampaignResponse.Category.NONE -> RegistrationStatus.NONE
                },
                period = it.period,
                imageUrl = it.imageUrl,
                linkUrl = it.linkUrl,
                linkType = when (it.linkType) {
                    CampaignResponse.LinkType.OUTER_SITE -> LaunchTarget.OUTER_SITE
                    CampaignResponse.LinkType.SEAMLESS -> LaunchTarget.SEAMLESS
                    CampaignResponse.LinkType.IN_APP -> LaunchTarget.IN_APP
                },
                nicosBrands = it.nicosBrands
            )
        }
    }

}
