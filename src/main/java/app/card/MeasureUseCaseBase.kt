/*
 * Declares the abstract base of LoadMeasureUseCase, which only passes the dispatcher and error
 * handler to ApiRequestHandler.
 */
package app.card

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class MeasureUseCaseBase(
    coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
