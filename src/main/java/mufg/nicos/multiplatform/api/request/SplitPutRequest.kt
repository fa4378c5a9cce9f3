/*
 * Serializable PUT body naming a transaction ID and its count, with the count written and read
 * through CountSerializer rather than RenewalSplitCount's default form.
 */
package mufg.nicos.multiplatform.api.request

import app.nicos.request.CountSerializer
import app.nicos.request.RenewalSplitCount
import kotlinx.serialization.Serializable

@Serializable
data class SplitPutRequest(
    val transactionId: String,
    @Serializable(with = CountSerializer::class)
    val count: RenewalSplitCount,
)
