/*
 * Abstract ApiRequestHandler for login use cases; it only hands the dispatcher and error handler
 * to its parent.
 */
package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import renewal.RenewalLoginInfoEntity

abstract class LoginBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
