/*
 * Models a serializable response whose error and mission data are optional.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.PupErrorType

/**
 * Only needBankAccountSetup must be present; pupInfo, pupErrorType and pupMissions decode to null
 * when omitted.
 */
@Serializable
public data class RenewalV3PupTopResponse(
    val pupInfo: RenewalV3PupInfoResponse? = null,
    val needBankAccountSetup: Boolean,
    val pupErrorType: PupErrorType? = null,
    val pupMissions: List<RenewalV3VelleRixResponse>? = null,
)
