/*
 * Refreshes the credit card list. On the repository implementation's dispatcher,
 * refreshCreditCards runs inside nicosApiErrorRecovering.runWithTokenRecovery, and the non-null
 * list that comes back is returned.
 */
package app.card

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class RenewalTopOnceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : RenewalTopOnceUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): List<model.CreditCardEntity> {
        val params = parameters as EmptyParams
        val repository = renewalTopRepository as RenewalRepositoryImpl

        return withContext(repository.coroutineDispatcher) {
            // The refresh is passed as a lambda, so runWithTokenRecovery controls when it is
            // called.
            repository.nicosApiErrorRecovering.runWithTokenRecovery { repository.refreshCreditCards() }
        }
    }
}
