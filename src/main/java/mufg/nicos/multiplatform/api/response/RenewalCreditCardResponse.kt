/*
 * Describes one credit card as a serializable value, with its service, icon menu, utility
 * visibility and optional maintenance and year-month sections held in nested response types.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.CardBrand as NicosBrandResponse
import app.api.descriptors.CardBrand2 as CardBrand

/**
 * The last three properties default to null, so decoding succeeds when they are absent from the
 * input.
 */
@Serializable
data class RenewalCreditCardResponse(
    val id: String,
    val authId: String,
    val nicosBrand: NicosBrandResponse,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val cardBrand: CardBrand,
    val service: RenewalServiceResponse,
    val iconMenu: IconMenuResponse,
    val utility: RenewalUtilityVisibilityResponse,
    val maintenanceInfo: RenewalMaintenanceInfoResponse? = null,
    val updateAt: String? = null,
    val yearMonthInfo: RenewalYearMonthInfoResponse? = null
)
