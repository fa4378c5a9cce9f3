package app.renewal2

import model.CacheLocation
import model.CreditCardEntity

class RenewalListByTypeFetcher(
    private val type: CacheLocation,
    private val repository: RenewalRepositoryImpl,
) { suspend operator fun invoke(): List<CreditCardEntity>? {
    // REMOTE always refreshes; MEMORY_CACHE falls back to a refresh when the cache returns null.
    return when (type) {
        CacheLocation.REMOTE -> repository.refreshCreditCards()
        CacheLocation.MEMORY_CACHE -> repository.loadCachedCards() ?: repository.refreshCreditCards()
    }
} }
