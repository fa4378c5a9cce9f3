/*
 * Card data paired with its full invoices, not the summary list that CreditCardEntity carries.
 */
package model

import auth.entity.CardBrand2 as CardBrand

data class CreditCardStatementEntity(
    val id: String,
    val isAvailable: Boolean,
    val nicosBrand: CardBrand,
    val name: String,
    val maskedNumber: String,
    val invoices: List<InvoiceEntity>
)
