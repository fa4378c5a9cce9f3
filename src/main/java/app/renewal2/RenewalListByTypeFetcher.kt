package app.renewal2

import model.CacheLocation

class RenewalListByTypeFetcher(
    private val type: CacheLocation,
    private val repository: RenewalRepositoryImpl,
) { suspend operator fun invoke(): List<RenewalV3CardListItemEntity>? {
    // REMOTE always refreshes; LOCAL falls back to a refresh when the cache returns null.
    return when (type) {
        CacheLocation.REMOTE -> repository.refreshCreditCards()
        CacheLocation.LOCAL -> repository.loadCachedCards() ?: repository.refreshCreditCards()
    }
} }
