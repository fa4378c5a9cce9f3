/*
 * Loads the top-screen credit card banners. It calls the banner-list endpoint when isNotLoggedIn
 * is true and the banners endpoint otherwise, then converts each banner's transition info into the
 * domain form.
 */
package app.renewal2

import renewal.RenewalV3BannerEntity
import renewal.RenewalV3TopCreditCardBannerListEntity
import app.fragment.toTransitionInfo

/**
 * バナー
 *
 * リニューアル用のバナーAPIを呼び出して結果を返す。
 */
internal class FetchTopCreditCardBanners(
    private val renewalRepository: RenewalRepositoryImpl,
    private val accountId: String,
) {
    public suspend operator fun invoke(): RenewalV3TopCreditCardBannerListEntity {
        val isNotLoggedIn = renewalRepository.settingsManager.isNotLoggedIn
        val accessToken = renewalRepository.settingsManager.accessToken()
        val result = with(renewalRepository.renewalTopApi) {
            // The call is not wrapped in token recovery, and the token and login flag are read
            // only once, before it.
            if (isNotLoggedIn) {
                fetchV3CreditCardBannerList(
                    accessToken,
                    renewalRepository.osType,
                    renewalRepository.appType,
                    accountId,
                )
            } else {
                fetchV3CreditCardBanners(
                    accessToken,
                    renewalRepository.osType,
                    renewalRepository.appType,
                    accountId,
                )
            }
        }

        // Banners keep their response order; an empty response yields an entity with an empty
        // list.
        val banners = mutableListOf<RenewalV3BannerEntity>()
        result.banner.forEach { banner ->
            banners.add(
                RenewalV3BannerEntity(
                    id = banner.id,
                    imageUrl = banner.imageUrl,
                    transitionInfo = banner.transitionInfo.toTransitionInfo(),
                    isRecommend = banner.isRecommend,
                    contentsId = banner.contentsId,
                )
            )
        }
        // Only the banner list is carried over into the returned entity.
        return RenewalV3TopCreditCardBannerListEntity(
            banner = banners,
        )
    }
}
