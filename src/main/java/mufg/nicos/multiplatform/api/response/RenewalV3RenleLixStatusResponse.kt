/*
 * Serializable pup status paired with an optional error; only pupStatus must appear in the input.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RenleLixErrorType
import app.api.descriptors.PupStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3RenleLixStatusResponse(
    val pupStatus: PupStatus,
    @SerialName("error")
    val pupError: RenleLixErrorType? = null,
)
