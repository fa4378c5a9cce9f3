/*
 * Shop model whose pointRate property reads the JSON key shopPointRate, kept as a string.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LorvaNoHighRateShopResponse (
    val shopBannerUrl: String,
    val shopName: String,
    @SerialName("shopPointRate") val pointRate: String,
    val shopId: Int,
)
