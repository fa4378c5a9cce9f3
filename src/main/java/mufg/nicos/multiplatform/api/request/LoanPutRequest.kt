/*
 * Serializable payload carrying only a required transaction identifier string.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class LoanPutRequest(
    val transactionId: String
)
