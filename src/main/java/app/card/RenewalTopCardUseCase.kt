/*
 * Loads the top point entity for one card. execute takes the id from CardIdOnlyParams and calls
 * IssuerRecoveryCoroutine on the repository implementation inside that repository's dispatcher.
 */
package app.card

import app.core.UseCaseParameters
import app.renewal2.IssuerRecoveryCoroutine
import app.renewal2.RenewalRepositoryImpl
import renewal.RenewalV3TopPointEntity
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class RenewalTopCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : RenewalTopUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): RenewalV3TopPointEntity {
        val cardId = (parameters as CardIdOnlyParams).cardId
        // This throws ClassCastException if the injected RenewalRepository is not
        // RenewalRepositoryImpl.
        val repository = renewalTopRepository as RenewalRepositoryImpl
        return withContext(repository.coroutineDispatcher) { repository.IssuerRecoveryCoroutine(cardId) }
    }
}
