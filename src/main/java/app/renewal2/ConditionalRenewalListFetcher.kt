/*
 * Returns card summaries, fetched whenever forceRefresh is set; otherwise it returns the cached
 * cards and fetches only when the cache returns null.
 */
package app.renewal2

class ConditionalRenewalListFetcher(
    private val forceRefresh: Boolean,
    private val repository: CreditCardRepository,
) { suspend operator fun invoke(): List<model.CreditCardEntity>? {
    return if (forceRefresh) repository.fetchCreditCardSummaries() else {
        repository.loadCachedCards() ?: repository.fetchCreditCardSummaries()
    }
} }
