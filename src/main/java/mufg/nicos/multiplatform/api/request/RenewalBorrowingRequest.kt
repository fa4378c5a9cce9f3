/*
 * Serializable payload holding a single required integer amount, with no default value.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RenewalBorrowingRequest(
    val amount: Int,
)
