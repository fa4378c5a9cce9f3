/*
 * Abstract base for the general push use cases that passes its dispatcher and error handler
 * straight to ApiRequestHandler.
 */
package app.push

import app.core.ApiRequestHandler
import app.core.EmptyParams
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
)
