/*
 * Abstract ApiRequestHandler base; its Parameters holds only the card id that
 * BankAccountRefreshUseCase extracts after casting its input.
 */
package app.coroutines.continuations

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BankAccountRefreshBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
) {
    data class Parameters(
        val cardId: String,
    ) : UseCaseParameters()
}
