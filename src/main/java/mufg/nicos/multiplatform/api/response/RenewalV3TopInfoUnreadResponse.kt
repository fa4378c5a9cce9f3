package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * Whether the user has information not yet read.
 */
@Serializable
data class RenewalV3TopInfoUnreadResponse(
    val hasUnreadInfo: Boolean,
)
