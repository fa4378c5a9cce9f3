/*
 * Abstract base for login use cases such as TellaDorUrlUseCase, passing its dispatcher and error
 * handler unchanged to ApiRequestHandler.
 */
package app.cardauth

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

abstract class BaseLoginUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
): ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
)
