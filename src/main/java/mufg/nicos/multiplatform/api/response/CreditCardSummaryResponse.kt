/*
 * Serializable card summary that adds an authId, a visibility flag, point-service data and summary
 * invoices to the card fields.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.CardBrand
import kotlinx.serialization.Serializable

/**
 * Only point and lastUpdatedAt have defaults, so decoding accepts input that lacks them.
 */
@Serializable
data class CreditCardSummaryResponse(
    val id: String,
    val authId: String,
    val isAvailable: Boolean,
    val nicosBrand: CardBrand,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
    val pointService: PointServiceResponse,
    val invoices: List<SummaryInvoiceResponse>,
    val point: PointResponse? = null,
    val lastUpdatedAt: String? = null
)
