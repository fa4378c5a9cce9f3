/*
 * Abstract ApiRequestHandler for the auth-info lookup that only forwards dispatcher and error
 * handler.
 */
package app.auth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class GetAuthInfoBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
