package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for account updates; success yields a non-null RenewalLoginInfoEntity.
 */
abstract class UpdateAccountBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
