/*
 * Base for use cases that pass a CoroutineDispatcher and ErrorHandler unchanged to
 * ApiRequestHandler.
 */
package app.renewal4

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
): ApiRequestHandler(coroutineDispatcher, errorHandler)
