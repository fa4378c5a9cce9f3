/*
 * An abstract class with no members that passes its dispatcher and error handler to
 * ApiRequestHandler.
 */
package app.cardauth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineUseCase(
    coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
