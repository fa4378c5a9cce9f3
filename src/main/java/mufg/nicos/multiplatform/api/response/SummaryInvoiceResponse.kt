/*
 * Serializable monthly invoice summary pairing a year-month string and a price with an
 * InvoiceStatus value.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.InvoiceStatus
import kotlinx.serialization.Serializable

@Serializable
data class SummaryInvoiceResponse(
		val yearMonth: String,
		val price: String,
		val status: InvoiceStatus
)
