/*
 * DetailItem case wrapping an invoice model, with the same shape as Payment.
 */
package app.cards

import renewal.invoice.model.RenewalInvoiceDetailModel

data class Usage(val invoiceModel: RenewalInvoiceDetailModel) : DetailItem()
