/*
 * Holds one card's summary for kotlinx.serialization: its ids, its two brand values, its name, its
 * masked number and its visibility and availability flags.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.CardBrand2
import app.nicos.request.NicosBrand2

/**
 * updateAt defaults to null, so input without that key still decodes.
 */
@Serializable
data class RenewalCreditCardSummaryResponse(
    val id: String,
    val authId: String,
    val nicosBrand: NicosBrand2,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val cardBrand: CardBrand2,
    val updateAt: String? = null,
)
