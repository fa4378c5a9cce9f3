/*
 * Adds no members; it only passes the dispatcher and error handler to ApiRequestHandler's
 * constructor.
 */
package app.card

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
)
