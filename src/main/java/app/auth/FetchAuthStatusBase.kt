package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import app.core.EmptyParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for reading the stored user id.
 */
abstract class FetchAuthStatusBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
