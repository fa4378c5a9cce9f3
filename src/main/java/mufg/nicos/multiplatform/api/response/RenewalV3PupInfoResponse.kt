/*
 * Serializable point-rate data; JSON may omit the two nullable fields, but the other three are
 * required.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3PupInfoResponse(
    val maxPointRate: Double,
    val nonFinancialPointRate: String? = null,
    val isBonus: Boolean,
    val isAggregating: Boolean,
    val tougetsuPupPoint: Int? = null
)
