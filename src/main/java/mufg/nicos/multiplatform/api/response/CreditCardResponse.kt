/*
 * Serializable card record carrying availability, a CardBrand, a display name, a masked number and
 * its InvoiceResponse list.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.CardBrand
import kotlinx.serialization.Serializable

@Serializable
data class CreditCardResponse(
    val id: String,
    val isAvailable: Boolean,
    val nicosBrand: CardBrand,
    val name: String,
    val maskedNumber: String,
    val invoices: List<InvoiceResponse>
)
