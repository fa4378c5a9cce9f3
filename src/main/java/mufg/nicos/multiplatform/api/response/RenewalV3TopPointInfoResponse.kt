package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RenleLixStatus
import kotlinx.serialization.Serializable

/**
 * The point block of a card on the card top screen.
 */
@Serializable
data class RenewalV3TopPointInfoResponse(
    val name: String? = null,
    val point: Int? = null,
    val canAccessPointTop: Boolean,
    val maxPointRate: String? = null,
    val isPupBonus: Boolean,
    val renleLixStatus: RenleLixStatus,
    val cardId: String? = null,
)
