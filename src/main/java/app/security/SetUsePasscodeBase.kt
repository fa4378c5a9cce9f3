/*
 * Abstract layer that only forwards the dispatcher and error handler to ApiRequestHandler.
 */
package app.security

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class SetUsePasscodeBase(
    dispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(
    dispatcher,
    errorHandler
)
