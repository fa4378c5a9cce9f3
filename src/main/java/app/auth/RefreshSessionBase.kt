package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import app.core.EmptyParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Result type is nullable, so callers must handle a null CardCredentialsEntity.
 */
abstract class RefreshSessionBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
)
