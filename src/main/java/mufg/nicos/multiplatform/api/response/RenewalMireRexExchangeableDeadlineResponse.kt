/*
 * Serializable pair of get and expire dates, both kept as raw strings without parsing.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexExchangeableDeadlineResponse(
    val getDate: String,
    val expireDate: String
)
