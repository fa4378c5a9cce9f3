/*
 * Reads the stored token, fetches banners for the key, and copies each item, in response order,
 * into a BannerEntity whose loan entry point comes from the link type.
 */
package app.renewal2

import app.api.descriptors.BannerLinkType
import renewal.BannerEntity
import renewal.LoanEntryPoint

internal class BannerFetch(
    private val owner: RenewalRepositoryImpl,
    private val key: String,
) {
    suspend operator fun invoke(): List<BannerEntity> {
        val token = owner.settingsManager.getToken()
        val result = owner.renewalTopApi.fetchV1CreditCardBanners(token, owner.osType, owner.appType, key)
        val destination = ArrayList<BannerEntity>()
        for (item in result) {
            destination.add(
                BannerEntity(
                    location = item.location,
                    loanEntryPoint = when (item.linkType) {
                        // The when has no else, so adding a BannerLinkType value stops compilation
                        // here; LOAN maps to OUTERSITE and OUTSIDESIDE to CASHINGLOAN, not to
                        // like-named values.
                        BannerLinkType.LOAN -> LoanEntryPoint.OUTERSITE
                        BannerLinkType.DALLATEC -> LoanEntryPoint.DALLATEC
                        BannerLinkType.OUTSIDESIDE -> LoanEntryPoint.CASHINGLOAN
                    },
                    url = item.url,
                    line1 = item.line1,
                    line2 = item.line2,
                ),
            )
        }
        // An empty response yields an empty list.
        return destination
    }
}
