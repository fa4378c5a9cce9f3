/*
 * Fetches a refreshed card: execute casts its input to BankAccountRefreshBase.Parameters, throwing
 * ClassCastException on any other type, and returns fetchRefreshedCard's result for that card id
 * directly.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.BankAccountRepository

class BankAccountRefreshUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3BankAccountRepository: BankAccountRepository
) : BankAccountRefreshBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters): Any? = renewalV3BankAccountRepository.fetchRefreshedCard(cardId = (parameters as BankAccountRefreshBase.Parameters).cardId)
}
