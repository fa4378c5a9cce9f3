/*
 * Serializable revo request carrying usage date, price, claim and key, with no defaults.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RenewalRevoRequest(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String,
)
