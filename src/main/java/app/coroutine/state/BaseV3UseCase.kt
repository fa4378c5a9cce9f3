/*
 * Abstract base for the V3 status recovery that forwards the dispatcher and error handler to
 * ApiRequestHandler, adding nothing.
 */
package app.coroutine.state

import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.core.ApiRequestHandler

abstract class BaseV3UseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(coroutineDispatcher = coroutineDispatcher, errorHandler = errorHandler)
