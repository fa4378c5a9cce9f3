/*
 * Every call suspends, so callers need a coroutine; the card-scoped calls take the card id as
 * their first argument.
 */
package domain

import renewal.RenewalTopCacheEntity
import renewal.ServiceAction
import renewal.ServiceCategory

/**
 * The card top repository as its use cases see it; app.renewal2.RenewalRepositoryImpl is the
 * implementation. Results whose entity the callers do not name are typed Any?, as the use cases
 * pass them on untyped.
 */
interface RenewalRepository {
    /**
     * Takes no card id and declares a non-null entity, so it returns a cache entity or throws.
     */
    suspend fun getCachedRenewalData(): RenewalTopCacheEntity

    /**
     * Declared Any rather than Any?, so it never completes with null; it yields a value or throws.
     */
    suspend fun sessionCheck(cardId: String): Any

    suspend fun cardStatusFetch(cardId: String): Any?

    suspend fun fetchCardDetail(cardId: String): Any?

    suspend fun fetchMeasureDetail(cardId: String, measureId: String): Any?

    suspend fun toggleMeasure(cardId: String, measureId: String)

    suspend fun getInvoiceVisibility(cardId: String): Any?

    suspend fun setInvoiceVisibility(cardId: String, isVisible: Boolean)

    /**
     * Setters like this return Unit, so success shows only as the call completing without
     * throwing.
     */
    suspend fun updateCardVisibility(cardId: String, visible: Boolean)

    suspend fun syncCardName(type: ServiceCategory, cardId: String)

    suspend fun fetchRecommendedList(cardId: String): Any?

    suspend fun fetchSuggestion(cardId: String, suggestionType: ServiceAction)

    suspend fun fetchMUSECASHData(cardId: String, ignoreCache: Boolean): Any?

    suspend fun getAvailableAmountInfo(cardId: String): Any?

    suspend fun fetchBanners(cardId: String): Any?
}
