/*
 * Abstract base for the renewal with fee that forwards the dispatcher and error handler to
 * ApiRequestHandler and adds nothing of its own.
 */
package app.coroutine.state

import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.core.ApiRequestHandler

abstract class BaseRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
        coroutineDispatcher = coroutineDispatcher,
        errorHandler = errorHandler,
    )
