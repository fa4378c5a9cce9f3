/*
 * Abstract parent for RenewalV3 use cases, forwarding its dispatcher and error handler to
 * ApiRequestHandler.
 */
package app.coroutines.continuations

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class RenewalV3UseCaseBase(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
        ApiRequestHandler(coroutineDispatcher, errorHandler)
