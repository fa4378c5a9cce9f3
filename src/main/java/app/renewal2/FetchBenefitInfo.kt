/*
 * Loads one credit card benefit by id using the stored access token and maps the response into
 * domain entities. The result holds every menu item and an optional partner, whose link type is
 * translated into an external launch mode.
 */
package app.renewal2

import renewal.BenefitInfoEntity
import renewal.BenefitMenuEntity
import renewal.BenefitPartnerEntity
import renewal.ExternalLaunchMode
import app.api.descriptors.BenefitLinkType

class FetchBenefitInfo(
    private val repository: RenewalRepositoryImpl,
    private val benefitId: String
) {
    suspend operator fun invoke(): BenefitInfoEntity {
        val accessToken = repository.settingsManager.getAccessToken()
        return repository.renewalTopApi.fetchV1CreditCardBenefit(
            accessToken,
            repository.osType,
            repository.appType,
            benefitId
        ).let { response ->
            BenefitInfoEntity(
                menu = response.menu.map {
                    BenefitMenuEntity(
                        id = it.id,
                        category = it.category,
                        title = it.title,
                        content = it.content,
                        imageUrl = it.imageUrl,
                        linkUrl = it.linkUrl
                    )
                },
                partner = response.partner?.let {
                    // A missing partner in the response stays null rather than becoming an empty
                    // entity.
                    BenefitPartnerEntity(
                        id = it.id,
                        title = it.title,
                        content = it.content,
                        imageUrl = it.imageUrl,
                        linkUrl = it.linkUrl,
                        linkType = when (it.linkType) {
                            // Each link type maps to the launch mode of the same name, and an
                            // absent link type stays null. Because this when is used as an
                            // expression, a new BenefitLinkType constant stops it compiling until
                            // it is mapped here.
                            BenefitLinkType.OUTER_SITE -> ExternalLaunchMode.OUTER_SITE
                            BenefitLinkType.SEAMLESS -> ExternalLaunchMode.SEAMLESS
                            null -> null
                        }
                    )
                }
            )
        }
    }
}
