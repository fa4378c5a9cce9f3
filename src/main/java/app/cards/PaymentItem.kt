/*
 * DetailItem case wrapping one invoice model; equality follows that model.
 */
package app.cards

import renewal.invoice.model.RenewalInvoiceDetailModel

data class Payment(val invoiceModel: RenewalInvoiceDetailModel) : DetailItem()
