/*
 * Benefit payload with a required menu list and an optional partner that defaults to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BenefitInfoResponse(
    val menu: List<BenefitMenuResponse>,
    val partner: BenefitPartnerResponse? = null
)
