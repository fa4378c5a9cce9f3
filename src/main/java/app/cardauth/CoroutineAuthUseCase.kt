/*
 * An abstract class with no body of its own that hands its dispatcher and error handler straight
 * to ApiRequestHandler.
 */
package app.cardauth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineAuthUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
