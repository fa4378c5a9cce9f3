package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import app.core.EmptyParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for reading the stored login state (LoginStatus).
 */
abstract class RefreshSessionBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
)
