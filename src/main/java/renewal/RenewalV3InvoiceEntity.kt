/*
 * Holds one invoice summary: a required price string and confirmation status, plus optional
 * year-month, payment date, change deadline message, scraping error and card id.
 */
package renewal

import model.ConfirmationState

/**
 * isPriceVisible defaults to false, so callers that omit it get false.
 */
data class RenewalV3InvoiceEntity(
    val yearMonth: String? = null,
    val price: String,
    val status: ConfirmationState,
    val paymentDate: String? = null,
    val changeDeadlineMessage: String? = null,
    val error: ScrapingErrorType? = null,
    val cardId: String? = null,
    val isPriceVisible: Boolean = false,
) {
    override fun toString(): String {
        return "RenewalV3InvoiceEntity(" +
                "yearMonth=$yearMonth, " +
                "price=$price, " +
                "status=$status, " +
                "paymentDate=$paymentDate, " +
                "changeDeadlineMessage=$changeDeadlineMessage, " +
                "error=$error, " +
                "cardId=$cardId, " +
                "isPriceVisible=$isPriceVisible" +
                ")"
    }
}
