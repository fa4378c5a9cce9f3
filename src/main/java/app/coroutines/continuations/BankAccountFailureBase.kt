package app.coroutines.continuations

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for the failure use case; it declares only the parameters type execute casts to.
 */
abstract class BankAccountFailureBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
) {
    /**
     * The card id and the recovery strategy that the failure is recorded with.
     */
    data class Parameters(
        val cardId: String,
        val recoveryStrategy: String?,
    ) : UseCaseParameters()
}
