package app.cardauth

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * Fixes the request and result types for authentication use cases: authentication parameters in, a
 * TellaDorOk result out.
 */
abstract class BaseAuthUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
): ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
)
