/*
 * Translates each ScrapingErrorType into the CardError constant of the same name, so screen models
 * such as RenewalInvoiceDetailModel carry their own error type.
 */
package renewal.invoice.model

import renewal.ScrapingErrorType

object ScrapingErrorMapper {

    fun toScrapingError(entity: ScrapingErrorType): CardError {
        // The when has no else branch, so a new ScrapingErrorType constant fails compilation until
        // it is mapped here.
        return when (entity) {
            ScrapingErrorType.SCRAPING_WEB_ERROR -> CardError.SCRAPING_WEB_ERROR
            ScrapingErrorType.SCRAPING_SYSTEM_ERROR -> CardError.SCRAPING_SYSTEM_ERROR
            ScrapingErrorType.SCRAPING_MAINTENANCE -> CardError.SCRAPING_MAINTENANCE
            ScrapingErrorType.API_ERROR -> CardError.API_ERROR
            ScrapingErrorType.API_SYSTEM_ERROR -> CardError.API_SYSTEM_ERROR
            ScrapingErrorType.SCRAPING_TOO_MANY_STATEMENTS -> CardError.SCRAPING_TOO_MANY_STATEMENTS
        }
    }
}
