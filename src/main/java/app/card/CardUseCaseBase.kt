/*
 * Declares the abstract base of GetCardUseCase, which only passes the dispatcher and error handler
 * to ApiRequestHandler.
 */
package app.card

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CardUseCaseBase(
    coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
