/*
 * Abstract base that adds no members and only forwards dispatcher and error handler to
 * ApiRequestHandler; LoginUseCase extends it.
 */
package app.auth.usecase

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseActivityUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
