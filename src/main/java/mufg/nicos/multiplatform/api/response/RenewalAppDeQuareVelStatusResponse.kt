/*
 * Holds a decoded AppDeQuareVel status and an optional message, which is null when the input
 * leaves it out.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.AppDeQuareVelStatus
import kotlinx.serialization.Serializable

@Serializable
data class RenewalAppDeQuareVelStatusResponse (
    val appDeQuareVelStatus: AppDeQuareVelStatus,
    val appDeQuareVelMessage: String? = null,
)
