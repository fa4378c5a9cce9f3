/*
 * Passes an application's card id, application number, status and optional receipt number to the
 * repository's putBankAccountReceipt; the result is discarded, so execute returns Unit.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.BankAccountRepository

class BankAccountApplicationUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3BankAccountRepository: BankAccountRepository
) : BankAccountApplicationBase(
    coroutineDispatcher,
    errorHandler
) {
    /**
     * The cast throws ClassCastException if the caller passes any UseCaseParameters other than
     * BankAccountApplicationBase.Parameters.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? = applyForBankAccount(parameters as BankAccountApplicationBase.Parameters)
    private suspend fun applyForBankAccount(parameters: BankAccountApplicationBase.Parameters) {
        // A null bankAccountReceiptNumber is forwarded unchanged as acceptanceNumber.
        renewalV3BankAccountRepository.putBankAccountReceipt(
            cardId = parameters.cardId,
            applicationNumber = parameters.bankAccountApplicationNumber,
            status = parameters.accountApplicationStatus,
            acceptanceNumber = parameters.bankAccountReceiptNumber
        )
    }
}
