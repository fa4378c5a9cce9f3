package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.DallaTecErrorType
import app.api.descriptors.ApplicationStatus

/**
 * dallaTecStatus is required; dallaTecErrorType becomes null when absent from JSON.
 */
@Serializable
public data class RenewalV3DallaTecStatusResponse(
    val dallaTecStatus: ApplicationStatus,
    val dallaTecErrorType: DallaTecErrorType? = null,
)
