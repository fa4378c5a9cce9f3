/*
 * Fetches a card's invoice, adds whether its amount is confirmed, and caches it through
 * localDataSource. The stored simplification flag picks the API endpoint, and the response invoice
 * is mapped into an Invoice. AmountConfirmedCheckCoroutine then runs on the IO dispatcher, and its
 * answer is copied in before the cache row is written. A response without an invoice skips the
 * check and the cache.
 */
package app.renewal2

import billing.InvoiceAmountStatus
import invoice.Invoice
import invoice.InvoiceErrorType
import invoice.InvoiceResult
import kotlinx.coroutines.withContext
import response.RenewalInvoiceAmountStatusResponse
import response.RenewalScrapingErrorTypeResponse

class RenewalInvoiceCoroutine(
    private val repository: RenewalRepositoryImpl,
    private val cardId: String,
    private val isConfirmed: Boolean,
) {
    suspend operator fun invoke(): InvoiceResult {
        val invoice = repository.run {
            // Both endpoints take the same arguments, and the mapping below reads the same fields
            // from whichever response comes back.
            val response = if (preferences.isSimplification()) {
                invoiceApi.getInvoiceForSimplification(
                    accessToken = preferences.getAccessToken(),
                    clientVersion = clientVersion,
                    platform = platform,
                    cardId = cardId,
                    isConfirmed = isConfirmed,
                )
            } else {
                invoiceApi.getInvoice(
                    accessToken = preferences.getAccessToken(),
                    clientVersion = clientVersion,
                    platform = platform,
                    cardId = cardId,
                    isConfirmed = isConfirmed,
                )
            }
            // InvoiceResult is built only to carry the mapped invoice and is unwrapped at once
            // through invoiceInfo, so a null response invoice gives null here.
            InvoiceResult(
                invoiceInfo = response.invoice?.run {
                    // The final null and false arguments do not come from the response;
                    // isAmountConfirmed is replaced through copy once the check below has run.
                    Invoice(
                        yearMonth,
                        price,
                        when (status) {
                            RenewalInvoiceAmountStatusResponse.CONFIRMED -> InvoiceAmountStatus.CONFIRMED
                            RenewalInvoiceAmountStatusResponse.UNCONFIRMED -> InvoiceAmountStatus.UNCONFIRMED
                            RenewalInvoiceAmountStatusResponse.NONE -> InvoiceAmountStatus.NONE
                        },
                        paymentDate,
                        paidPrice,
                        errorType?.let {
                            when (it) {
                                RenewalScrapingErrorTypeResponse.SCRAPING_WEB_ERROR -> InvoiceErrorType.SCRAPING_WEB_ERROR
                                RenewalScrapingErrorTypeResponse.SCRAPING_SYSTEM_ERROR -> InvoiceErrorType.SCRAPING_SYSTEM_ERROR
                                RenewalScrapingErrorTypeResponse.SCRAPING_MAINTENANCE -> InvoiceErrorType.SCRAPING_MAINTENANCE
                                RenewalScrapingErrorTypeResponse.API_ERROR -> InvoiceErrorType.API_ERROR
                                RenewalScrapingErrorTypeResponse.API_SYSTEM_ERROR -> InvoiceErrorType.API_SYSTEM_ERROR
                                RenewalScrapingErrorTypeResponse.SCRAPING_TOO_MANY_STATEMENTS -> InvoiceErrorType.SCRAPING_TOO_MANY_STATEMENTS
                            }
                        },
                        null,
                        false,
                    )
                },
            )
        }.invoiceInfo
        var result: Invoice? = null
        if (invoice != null) {
            // withContext suspends until the check finishes on ioDispatcher, so the flag is known
            // before the copy and the cache write.
            val isAmountConfirmed = withContext(repository.ioDispatcher) {
                AmountConfirmedCheckCoroutine(repository, cardId)()
            }
            val updated = invoice.copy(isAmountConfirmed = isAmountConfirmed)
            result = updated
            // Insert the card's cached invoice, or update it when one is already stored.
            val localDataSource = repository.localDataSource
            // Only price, yearMonth, status and paymentDate are cached; paidPrice, errorType and
            // the confirmation flag are not stored.
            if (localDataSource.getInvoiceCache(cardId) == null) {
                localDataSource.insertInvoiceCache(cardId, updated.price, updated.yearMonth, updated.status, updated.paymentDate)
            } else {
                localDataSource.updateInvoiceCache(cardId, updated.price, updated.yearMonth, updated.status, updated.paymentDate)
            }
        }
        // With no invoice in the response, result stays null and an InvoiceResult holding null is
        // returned.
        return InvoiceResult(result)
    }
}
