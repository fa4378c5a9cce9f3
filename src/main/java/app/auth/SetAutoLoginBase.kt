/*
 * Abstract ApiRequestHandler for the auto-login setting, passing dispatcher and error handler
 * upward.
 */
package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class SetAutoLoginBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
