/*
 * Serializable history response: an integer point value alongside a list of detail entries.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexHistoryResponse(
    val point: Int,
    val details: List<RenewalMireRexDetailInfoResponse>
)
