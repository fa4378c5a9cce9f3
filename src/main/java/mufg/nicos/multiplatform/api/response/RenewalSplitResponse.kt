/*
 * Serializable single split entry holding use date, integer price, claim and key.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalSplitResponse(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String,
)
