/*
 * Gives card use cases a common abstract parent that passes the dispatcher and error handler to
 * ApiRequestHandler.
 */
package app.coroutines.continuations

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

abstract class CardUseCaseBase(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
        ApiRequestHandler(coroutineDispatcher, errorHandler)
