/*
 * Abstract base that only hands the dispatcher and error handler to ApiRequestHandler and adds no
 * behaviour.
 */
package app.cardauth

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class LoginBaseUseCase
constructor(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
    ApiRequestHandler(coroutineDispatcher, errorHandler)
