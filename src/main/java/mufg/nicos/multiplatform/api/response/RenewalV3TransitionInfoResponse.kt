/*
 * Carries a transition target for kotlinx.serialization.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.AppDestination
import app.api.descriptors.TransitionType

/**
 * Only transitionType is required; the other four fields default to null when absent.
 */
@Serializable
data class RenewalV3TransitionInfoResponse(
    val transitionType: TransitionType,
    val appDestination: AppDestination? = null,
    val linkUrl: String? = null,
    val siteCd: String? = null,
    val shopId: Int? = null,
)
