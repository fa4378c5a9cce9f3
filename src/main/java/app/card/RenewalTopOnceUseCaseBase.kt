/*
 * Abstract base for RenewalTopOnceUseCase; it adds nothing and just forwards the dispatcher and
 * error handler to ApiRequestHandler.
 */
package app.card

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class RenewalTopOnceUseCaseBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
