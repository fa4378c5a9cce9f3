/*
 * Loads the member's v3 card list through the concrete renewal repository, which also holds the
 * cached list that this use case returns.
 */
package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.CacheLocation
import renewal.RenewalV3CreditCardEntity

/**
 * The member's cards as v3 entities, for the home's card list (CardListLoader). Expects
 * RequestTypeParams: REMOTE fetches the list again; MEMORY_CACHE answers the list of the last fetch,
 * fetching it when there is none yet.
 */
class RenewalV3CreditCardsUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : RequestTypeUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): List<RenewalV3CreditCardEntity>? {
        val requestType = (parameters as RequestTypeParams).requestType
        // This downcast means any RenewalRepository other than RenewalRepositoryImpl throws
        // ClassCastException.
        val repository = renewalTopRepository as RenewalRepositoryImpl
        // The work runs on the repository's own dispatcher, not on the one passed to the base
        // class.
        return withContext(repository.coroutineDispatcher) {
            // MEMORY_CACHE with a list already cached skips the network. REMOTE, or an empty
            // cache, calls refreshCreditCards inside token recovery.
            if (requestType == CacheLocation.REMOTE || repository.v3CreditCards == null) {
                repository.nicosApiErrorRecovering.runWithTokenRecovery { repository.refreshCreditCards() }
            }
            // The list is read after any refresh, and its nullable value is returned as is.
            repository.v3CreditCards
        }
    }
}
