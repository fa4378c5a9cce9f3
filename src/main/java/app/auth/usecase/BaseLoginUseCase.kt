/*
 * Abstract base that adds no members and only forwards dispatcher and error handler to
 * ApiRequestHandler; RenewalAuthUseCase extends it.
 */
package app.auth.usecase

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseLoginUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
