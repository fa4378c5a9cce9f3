/*
 * Reads every cached invoice row from the local database and maps each to an invoice entity that
 * has no invoice ID.
 */
package app.renewal2

import kotlinx.coroutines.withContext
import renewal.RenewalV3InvoiceEntity

/**
 * [RenewalRepositoryImpl] を扱う補助処理。
 */
private suspend fun RenewalRepositoryImpl.invoiceCacheLoader(): List<RenewalV3InvoiceEntity> =
    invoiceCacheDatabase.database.invoiceCacheDbQueries.selectAllInvoiceCache().executeAsList().map {
        // isEditable switches to coroutineDispatcher for each row in turn, so the rows are checked
        // one after another.
        RenewalV3InvoiceEntity(
            it.yearMonth,
            it.price,
            it.status,
            it.paymentDate,
            invoiceId = null,
            cardId = it.cardId,
            isEditable = withContext(coroutineDispatcher) { invoicePriceVisibilityCoroutine(it.cardId) }
        )
    }
