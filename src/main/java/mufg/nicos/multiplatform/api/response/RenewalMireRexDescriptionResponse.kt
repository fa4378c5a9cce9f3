/*
 * Carries three required text fields, so decoding fails when any is missing.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexDescriptionResponse(
    val summary: String,
    val howToUse: String,
    val explanation: String,
)
