package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import app.core.EmptyParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for deleting auth info; takes no input and returns a nullable Unit.
 */
abstract class DeleteAuthBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
