/*
 * Abstract ApiRequestHandler base; its Parameters holds only the card id that
 * BankAccountReceiptUseCase reads from the cast input.
 */
package app.coroutines.continuations

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BankAccountReceiptBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
) {
    data class Parameters(
        val cardId: String,
    ) : UseCaseParameters()
}
