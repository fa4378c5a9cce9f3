package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * A card's maintenance notice: the message shown on the card and the page it links to.
 */
@Serializable
data class RenewalMaintenanceInfoResponse(
    val frontMessage: String,
    val url: String,
)
