/*
 * Serializable title, message and link data; every field defaults to null, so any may be absent.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3VelleRixDetailResponse(
    val title: String? = null,
    val message: String? = null,
    val linkUrl: String? = null
)
