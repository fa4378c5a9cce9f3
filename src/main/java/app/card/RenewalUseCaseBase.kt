/*
 * Declares an abstract ApiRequestHandler subtype that only passes the dispatcher and error handler
 * up to its parent.
 */
package app.card

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class RenewalUseCaseBase(
    coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
