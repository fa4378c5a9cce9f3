/*
 * Serializable visibility flag plus an optional transition type; an absent transitionType key
 * decodes to null.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RenewalServiceTransitionType

@kotlinx.serialization.Serializable
public data class RenewalServiceInfoResponse(
    public val isVisible: kotlin.Boolean,
    public val transitionType: RenewalServiceTransitionType? = null
)
