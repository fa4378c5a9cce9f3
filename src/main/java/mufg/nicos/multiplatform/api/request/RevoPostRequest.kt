/*
 * Serializable POST body that nests one RenewalRevoRequest under the key detail.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RevoPostRequest(
    val detail: RenewalRevoRequest,
)
