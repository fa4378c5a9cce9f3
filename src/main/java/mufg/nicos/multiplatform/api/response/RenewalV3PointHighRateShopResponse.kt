/*
 * One serializable high-rate shop; no field has a default, so every key must be present.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3PointHighRateShopResponse(
    val shopBannerUrl: String,
    val shopName: String,
    val shopPointRate: String,
    val shopId: Int,
)
