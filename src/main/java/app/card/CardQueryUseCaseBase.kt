/*
 * Declares the abstract base of CardQueryUseCase, which only passes the dispatcher and error
 * handler to ApiRequestHandler.
 */
package app.card

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CardQueryUseCaseBase(
    coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
