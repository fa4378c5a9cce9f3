/*
 * Serializable invoice for one yearMonth, with price, status, breakdown and statement lists, and
 * optional payment, deadline, ratio and scraping-error fields.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.InvoiceStatus
import app.api.descriptors.ScrapingErrorType

/**
 * The five fields without defaults must be present when decoding, or it fails; the four nullable
 * fields become null when missing.
 */
@Serializable
data class InvoiceResponse(
    val yearMonth: String,
    val price: String,
    val status: InvoiceStatus,
    val breakdowns: List<BreakdownResponse>,
    val statements: List<StatementResponse>,
    val paymentDate: String? = null,
    val changeDeadline: ChangeDeadlineResponse? = null,
    val momRatio: MomRatioResponse? = null,
    val scrapingErrorType: ScrapingErrorType? = null,
)
