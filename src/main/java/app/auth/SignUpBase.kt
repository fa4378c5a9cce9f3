package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for sign-up use cases; success yields the non-null RenewalLoginInfoEntity.
 */
abstract class SignUpBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
