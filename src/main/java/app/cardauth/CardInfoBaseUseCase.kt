/*
 * Abstract base that adds nothing to ApiRequestHandler and only passes the dispatcher and error
 * handler up.
 */
package app.cardauth

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CardInfoBaseUseCase
constructor(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
    ApiRequestHandler(coroutineDispatcher, errorHandler)
