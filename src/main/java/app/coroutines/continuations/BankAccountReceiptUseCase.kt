/*
 * Takes a card id from BankAccountReceiptBase.Parameters and returns whatever the repository's
 * applyForBankAccount yields for it, with no further processing.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.BankAccountRepository

class BankAccountReceiptUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3BankAccountRepository: BankAccountRepository
) : BankAccountReceiptBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // A different UseCaseParameters subtype makes this cast throw ClassCastException.
        val cardId = (parameters as BankAccountReceiptBase.Parameters).cardId
        return renewalV3BankAccountRepository.applyForBankAccount(cardId)
    }
}
