/*
 * Serializable record of three required strings: field, rejectedValue and message.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ValidationInfoResponse(
    val field: String,
    val rejectedValue: String,
    val message: String
)
