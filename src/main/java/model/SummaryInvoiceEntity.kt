/*
 * Reduced form of InvoiceEntity keeping only yearMonth, price and status, as listed in
 * CreditCardEntity.invoices.
 */
package model

data class SummaryInvoiceEntity(
    val yearMonth: String,
    val price: String,
    val status: ConfirmationState
)
