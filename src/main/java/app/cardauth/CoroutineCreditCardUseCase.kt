/*
 * An abstract class that forwards its coroutine dispatcher and error handler unchanged to
 * ApiRequestHandler and declares no members.
 */
package app.cardauth

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineCreditCardUseCase(
    coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
