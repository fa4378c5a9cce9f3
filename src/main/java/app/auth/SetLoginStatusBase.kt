/*
 * Abstract ApiRequestHandler for storing the login state, passing dispatcher and error handler
 * upward.
 */
package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class SetLoginStatusBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
