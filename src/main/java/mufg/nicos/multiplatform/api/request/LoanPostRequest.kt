/*
 * Serializable payload pairing a nested RenewalLoanRequest detail with a required target date
 * string.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class LoanPostRequest(
    val detail: RenewalLoanRequest,
    val targetDate: String,
)
