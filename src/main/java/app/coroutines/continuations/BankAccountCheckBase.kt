/*
 * Abstract ApiRequestHandler base whose Parameters, holding only a card id, is the input type
 * BankAccountCheckUseCase casts to.
 */
package app.coroutines.continuations

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BankAccountCheckBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
) {
    data class Parameters(
        val cardId: String
    ) : UseCaseParameters()
}
