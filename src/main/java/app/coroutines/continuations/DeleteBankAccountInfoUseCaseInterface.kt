/*
 * Abstract parent for delete use cases; it only forwards the dispatcher and error handler to
 * ApiRequestHandler.
 */
package app.coroutines.continuations

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class DeleteBankAccountInfoUseCaseInterface(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
        ApiRequestHandler(coroutineDispatcher, errorHandler)
