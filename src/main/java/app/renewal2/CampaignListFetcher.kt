/*
 * Fetches the campaign list for one card and turns each response item into a CampaignEntity. The
 * access token comes from settingsManager, and the OS and app type come from the context. The
 * category and link-type enums are translated into the app's own RegistrationStatus and
 * LaunchTarget, and every other field is copied as it is. ExecuteInDatabaseBlock runs this fetch
 * inside token recovery.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.response.CampaignCategoryResponse
import mufg.nicos.multiplatform.api.response.CampaignLinkTypeResponse
import renewal.CampaignEntity
import renewal.LaunchTarget
import renewal.RegistrationStatus

class CampaignListFetcher(
    private val context: RenewalRepositoryImpl,
    private val cardId: String
) {
    suspend operator fun invoke(): List<CampaignEntity> {
        val accessToken = context.settingsManager.getAccessToken()
        val campaignList = context.renewalTopApi.fetchV1CreditCardCampaigns(
            accessToken,
            context.osType,
            context.appType,
            cardId
        )
        // Order and count are kept, with one entity per response item, so an empty response gives
        // an empty list.
        return campaignList.map {
            CampaignEntity(
                id = it.id,
                createDate = it.createDate,
                campaignName = it.campaignName,
                category = when (it.category) {
                    // Each category maps to the status of the same name. The whens here and for
                    // linkType have no else branch, so a new response value fails compilation
                    // instead of being dropped.
                    CampaignCategoryResponse.NEED_REGISTER -> RegistrationStatus.NEED_REGISTER
                    CampaignCategoryResponse.NOT_NEED_REGISTER -> RegistrationStatus.NOT_NEED_REGISTER
                    CampaignCategoryResponse.INCENTIVE -> RegistrationStatus.INCENTIVE
                    CampaignCategoryResponse.SERVICE -> RegistrationStatus.SERVICE
                    CampaignCategoryResponse.INFORMATION -> RegistrationStatus.INFORMATION
                    CampaignCategoryResponse.NONE -> RegistrationStatus.NONE
                },
                period = it.period,
                imageUrl = it.imageUrl,
                linkUrl = it.linkUrl,
                linkType = when (it.linkType) {
                    CampaignLinkTypeResponse.OUTER_SITE -> LaunchTarget.OUTER_SITE
                    CampaignLinkTypeResponse.SEAMLESS -> LaunchTarget.SEAMLESS
                    CampaignLinkTypeResponse.IN_APP -> LaunchTarget.IN_APP
                },
                nicosBrands = it.nicosBrands
            )
        }
    }

}
