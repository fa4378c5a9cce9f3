package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for sign-up use cases; success always yields non-null CardCredentialsEntity.
 */
abstract class SignUpBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
