/*
 * Serializable renewal response carrying detail entries, a payment date and a payment amount.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * The two trailing counts default to null, so the input may omit them.
 */
@Serializable
data class RenewalRevoInfoResponse (
    val details: List<RenewalRevoResponse>,
    val paymentDate: String,
    val paymentAmount: Int,
    val availableRevo: Int? = null,
    val remainingRevo: Int? = null
)
