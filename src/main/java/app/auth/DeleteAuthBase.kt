package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import app.core.EmptyParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for deleting the local data; takes no input and returns the account id read before.
 */
abstract class DeleteAuthBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
