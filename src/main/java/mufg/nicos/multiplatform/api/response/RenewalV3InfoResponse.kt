/*
 * Decodes a response holding a required list of information entries.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3InfoResponse(
    val information: List<InformationResponse>
)
