/*
 * Holds a renewal invoice summary with the same core fields as the detail response, minus
 * breakdowns, statements, ratio and next-statement data.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.SystemErrorType
import app.api.descriptors.InvoiceStatus

/**
 * Decoding accepts input without the nullable fields.
 */
@Serializable
data class RenewalInvoiceResponse(
    val yearMonth: String,
    val price: String,
    val status: InvoiceStatus,
    val isVisibleButton: Boolean,
    val paymentDate: String? = null,
    val changeDeadline: ChangeDeadlineResponse? = null,
    val error: SystemErrorType? = null,
)
