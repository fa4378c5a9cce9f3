/*
 * Serializable transition response: transitionType must be present when decoding, while the other
 * five fields may be missing and then default to null.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.PupAppDestination
import app.api.descriptors.TransitionType
import kotlinx.serialization.Serializable

@Serializable
data class PupTransitionInfoResponse (
    val transitionType: TransitionType,
    val appDestination: PupAppDestination? = null,
    val linkUrl: String? = null,
    val siteCd: String? = null,
    val shopId: Int? = null,
    val buttonTitle: String? = null
)
