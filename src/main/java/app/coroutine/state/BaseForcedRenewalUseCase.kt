/*
 * Abstract base for the forced renewal that forwards the dispatcher and error handler to
 * ApiRequestHandler and adds nothing of its own.
 */
package app.coroutine.state

import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.core.ApiRequestHandler

abstract class BaseForcedRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(coroutineDispatcher = coroutineDispatcher, errorHandler = errorHandler)
