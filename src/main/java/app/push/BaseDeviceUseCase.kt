/*
 * Abstract base for device use cases that adds nothing and hands its dispatcher and error handler
 * to ApiRequestHandler.
 */
package app.push

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseDeviceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
)
