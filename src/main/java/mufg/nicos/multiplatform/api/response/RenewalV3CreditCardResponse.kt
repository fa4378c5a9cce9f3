/*
 * Holds one credit card entry decoded by kotlinx.serialization, nesting service, icon menu,
 * utility-visibility, maintenance and year-month objects, with brand and rank typed from
 * app.api.descriptors.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.CardBrand
import app.api.descriptors.CardBrand2
import app.api.descriptors.CardRank2

/**
 * Only maintenanceInfo, updateAt and yearMonthInfo default to null and may be absent; every other
 * key, including both trailing visibility flags, must be present.
 */
@Serializable
data class RenewalV3CreditCardResponse(
    val id:                  String,
    val authId:              String,
    val nicosBrand:          CardBrand,
    val cardRank:            CardRank2,
    val name:                String,
    val maskedNumber:        String,
    val isVisible:           Boolean,
    val isAvailable:         Boolean,
    val cardBrand:           CardBrand2,
    val service:             RenewalV3ServiceResponse,
    val iconMenu:            IconMenuV3Response,
    val utility:             RenewalV3UtilityVisibilityResponse,
    val maintenanceInfo:     RenewalMaintenanceInfoResponse? = null,
    val updateAt:            String?  = null,
    val yearMonthInfo:       RenewalYearMonthInfoResponse? = null,
    val isVisibleInvoice:    Boolean,
    val isVisiblePoint:      Boolean,
)
