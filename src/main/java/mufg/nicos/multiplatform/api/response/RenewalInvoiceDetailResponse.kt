/*
 * Carries one renewal invoice's details as a serializable value: year-month and price as strings,
 * a status, breakdown and statement lists, a button flag, and optional parts that stay null when
 * absent.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.SystemErrorType
import app.api.descriptors.InvoiceStatus

/**
 * Properties with null defaults are optional when kotlinx.serialization decodes, so input may
 * leave them out.
 */
@Serializable
data class RenewalInvoiceDetailResponse(
    val yearMonth: String,
    val price: String,
    val status: InvoiceStatus,
    val breakdowns: List<BreakdownResponse>,
    val statements: List<RenewalStatementResponse>,
    val isVisibleButton: Boolean,
    val paymentDate: String? = null,
    val changeDeadline: ChangeDeadlineResponse? = null,
    val momRatio: MomRatioResponse? = null,
    val error: SystemErrorType? = null,
    val nextStatementRequestModel: RenewalNextStatementRequestResponse? = null
)
