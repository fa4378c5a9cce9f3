/*
 * Abstract base for use cases that passes its coroutine dispatcher and error handler straight to
 * ApiRequestHandler.
 */
package app.security

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

abstract class BaseDispatchedUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
): ApiRequestHandler(coroutineDispatcher, errorHandler)
