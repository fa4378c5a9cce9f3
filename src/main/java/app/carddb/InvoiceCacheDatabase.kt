/*
 * Offers one operation, emptying the whole invoice cache; there is no removal by card.
 */
package app.carddb

/**
 * The cached invoices (InvoiceCacheDb); CardDao implements it.
 */
interface InvoiceCacheDatabase {
    fun clearInvoiceList()
}
