/*
 * Empty abstract base for the card-detail use case; its constructor only forwards the dispatcher
 * and error handler to ApiRequestHandler.
 */
package app.card

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CardDetailBaseUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
)
