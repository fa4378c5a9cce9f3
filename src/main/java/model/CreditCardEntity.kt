/*
 * Immutable snapshot of one card for display, holding identity, availability, brand, masked
 * number, summary invoices, points, point service and last update time.
 */
package model

import auth.entity.CardBrand2 as CardBrand
import model.Color2 as Color

/**
 * Color defaults to RED and maintenanceInfo and cardBrand default to null, so callers may omit
 * them, while point and lastUpdatedAt are nullable but must be passed.
 */
data class CreditCardEntity(
    val id: String,
    val authId: String,
    val isAvailable: Boolean,
    val nicosBrand: CardBrand,
    val name: String,
    val color: Color = Color.RED,
    val maskedNumber: String,
    val isVisible: Boolean,
    val invoices: List<SummaryInvoiceEntity>,
    val point: PointEntity?,
    val pointService: PointServiceEntity,
    val lastUpdatedAt: String?,
    val maintenanceInfo: renewal.RenewalMaintenanceInfoEntity? = null,
    /** The card's international brand (the details screen's navigation reads it). */
    val cardBrand: jp.branovo.cr.core.parcelable.CardBrand? = null
)
