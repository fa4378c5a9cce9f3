/*
 * Serializable pair of integer bounds; nothing here checks that min does not exceed max.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexPriceRangeResponse(
    val min: Int,
    val max: Int,
)
