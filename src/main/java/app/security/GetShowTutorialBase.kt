/*
 * Abstract layer that adds nothing and only forwards the dispatcher and error handler to
 * ApiRequestHandler.
 */
package app.security

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class GetShowTutorialBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
)
