/*
 * Takes a card id and runs DeleteBankAccountOpeningAction for it on the repository's own
 * dispatcher. execute casts its input to CardIdParams, and submitRenewal unwraps the id, casts the
 * repository to RenewalV3BankAccountRepository and switches context before invoking the action.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import repository.BankAccountRepository
import app.renewal2.DeleteBankAccountOpeningAction
import app.renewal2.RenewalV3BankAccountRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RenewalCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalV3BankAccountRepository: BankAccountRepository) :
        DeleteBankAccountInfoUseCaseInterface(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? =
            submitRenewal(parameters as CardIdParams)

    suspend fun submitRenewal(parameters: CardIdParams) {
        val cardId = parameters.cardId
        // Any other BankAccountRepository fails here with ClassCastException.
        val repository = renewalV3BankAccountRepository as RenewalV3BankAccountRepository
        withContext(repository.coroutineDispatcher) { DeleteBankAccountOpeningAction(repository)(cardId) }
    }
}
