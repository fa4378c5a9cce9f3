/*
 * Abstract base for seamless use cases such as SeamlessLogoutUseCase, passing its dispatcher and
 * error handler unchanged to ApiRequestHandler.
 */
package app.cardauth

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

abstract class BaseSeamlessUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
): ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
)
