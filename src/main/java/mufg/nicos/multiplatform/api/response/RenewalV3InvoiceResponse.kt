/*
 * Decodes one invoice: month, price and status must be present, while payment date, deadline
 * message and error default to null when missing.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.InvoiceStatus
import app.api.descriptors.SystemErrorType

@Serializable
data class RenewalV3InvoiceResponse(
    val yearMonth: String,
    val price: String,
    val status: InvoiceStatus,
    val paymentDate: String? = null,
    val changeDeadlineMessage: String? = null,
    val error: SystemErrorType? = null
)
