package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * クレカバナーリスト
 *
 * @property banner クレカバナー
 */
@Serializable
data class RenewalV3TopCreditCardBannerListResponse(
    val banner: List<RenewalV3BannerResponse>,
)
