/*
 * Looks up the current session for a card by delegating to the repository's fetchCurrentSession,
 * and returns its result unchanged.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.BankAccountRepository

class BankAccountCheckUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3BankAccountRepository: BankAccountRepository
) : BankAccountCheckBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Throws ClassCastException unless the parameters are BankAccountCheckBase.Parameters.
        val cardId = (parameters as BankAccountCheckBase.Parameters).cardId
        return renewalV3BankAccountRepository.fetchCurrentSession(cardId)
    }
}
