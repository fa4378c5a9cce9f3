package app.coroutines.continuations

import app.core.UseCaseParameters
import pup.entity.ApplicationStatus
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.BankAccountRepository

/**
 * Extends BankAccountFailureBase, so callers pass BankAccountFailureBase.Parameters rather than a class of its
 * own.
 */
class BankAccountFailureUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3BankAccountRepository: BankAccountRepository
) : BankAccountFailureBase(coroutineDispatcher, errorHandler) {

    /**
     * A parameters object of another type throws ClassCastException; the result is always Unit.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? = reportFailure(parameters = parameters as BankAccountFailureBase.Parameters)

    // Records the bank account application with the FAILURE status
    private suspend fun reportFailure(
        parameters: BankAccountFailureBase.Parameters
    ) {
        // The status is fixed to FAILURE whatever the caller sends; only the card id and recovery
        // strategy come from parameters.
        renewalV3BankAccountRepository.failure(
            cardId = parameters.cardId,
            recoveryStrategy = parameters.recoveryStrategy,
            status = ApplicationStatus.FAILURE
        )
    }
}
