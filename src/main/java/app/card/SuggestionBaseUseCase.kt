/*
 * Empty abstract base for the suggestion use case; the dispatcher and error handler pass straight
 * to ApiRequestHandler.
 */
package app.card

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class SuggestionBaseUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
)
